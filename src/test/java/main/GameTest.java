package main;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.MatteBorder;

import org.junit.jupiter.api.Test;

import levels.Level1;
import levels.Level2;
import sun.misc.Unsafe;

/**
 * The jobs of a game window, run through its panels joined as MainFrame and EditorFrame join them.
 * Tests run headless, so the frames and dialogs themselves are left out.
 */
class GameTest {
	
	// Sends a mouse event to a component as the window's event queue would
	private static void mouse(Component c, int id, int button) {
		c.dispatchEvent(new MouseEvent(c, id, 0, 0, 0, 0, 1, false, button));
	}
	
	private static PicButton cell(GameField field, Level level, int x, int y) {
		return (PicButton) field.getComponent(x*level.getY()+y);
	}
	
	// The texts of a clue panel, one line of the grid per "/"
	private static String texts(JPanel panel, int perLine) {
		String str = "";
		for(int i=0;i<panel.getComponentCount();i++) {
			str += (i%perLine == 0 ? (i == 0 ? "" : "/") : ",") + ((JLabel) panel.getComponent(i)).getText();
		}
		return str;
	}
	
	@Test
	void builtInLevelShowsNameSizeAndCluesOfItsPicture() {
		Level level = new Level2(); // ".X.X." "..X.." "X.X.X" "X...X" ".XXX."
		GameField field = new GameField(level);
		Status status = new Status(level, field);
		
		assertEquals("Level 2", ((JLabel) status.getComponent(0)).getText());
		assertEquals("5 x 5", ((JLabel) status.getComponent(1)).getText());
		assertEquals("HINT", ((JButton) status.getComponent(3)).getText());
		// Column clues stand above the field with the last clue at the bottom
		assertEquals(",,,,/,1,2,1,/2,1,1,1,2", texts(new ColsPanel(level), 5));
		// Row clues stand left of the field with the last clue next to it
		assertEquals(",1,1/,,1/1,1,1/,1,1/,,3", texts(new RowsPanel(level), 3));
	}
	
	@Test
	void leftClickAndDragFillRightClickAndDragMark() {
		Level level = new Level1();
		GameField field = new GameField(level);
		level.setGameField(field);
		
		mouse(cell(field, level, 0, 0), MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		mouse(cell(field, level, 0, 1), MouseEvent.MOUSE_ENTERED, 0);
		mouse(cell(field, level, 0, 1), MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
		assertTrue(level.getUser(0, 0) && level.getUser(0, 1));
		assertEquals(PicButton.BLUE, cell(field, level, 0, 1).getBackground());
		
		// A right drag marks, and passes over filled cells
		mouse(cell(field, level, 1, 1), MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3);
		mouse(cell(field, level, 0, 1), MouseEvent.MOUSE_ENTERED, 0);
		mouse(cell(field, level, 1, 2), MouseEvent.MOUSE_ENTERED, 0);
		mouse(cell(field, level, 1, 2), MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON3);
		assertEquals(PicButton.GRAY, cell(field, level, 1, 1).getBackground());
		assertEquals(PicButton.GRAY, cell(field, level, 1, 2).getBackground());
		assertEquals(PicButton.BLUE, cell(field, level, 0, 1).getBackground());
		
		// A left press on a filled cell empties it, and the drag empties the next but skips a marked one
		mouse(cell(field, level, 0, 0), MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		mouse(cell(field, level, 0, 1), MouseEvent.MOUSE_ENTERED, 0);
		mouse(cell(field, level, 1, 1), MouseEvent.MOUSE_ENTERED, 0);
		mouse(cell(field, level, 1, 1), MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
		assertFalse(level.getUser(0, 0) || level.getUser(0, 1));
		assertEquals(Color.white, cell(field, level, 0, 1).getBackground());
		assertEquals(PicButton.GRAY, cell(field, level, 1, 1).getBackground());
	}
	
	@Test
	void solvedGridTurnsGreenAndShowsTheLevelsMessage() {
		Level level = new Level1();
		String[] shown = new String[1];
		GameField field = new GameField(level) {
			@Override
			public void sendWon(String text) {
				shown[0] = text;
				super.sendWon(text);
			}
		};
		level.setGameField(field);
		
		mouse(cell(field, level, 0, 0), MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3);
		int left = 0;
		for(int i=0;i<5;i++) for(int j=0;j<5;j++) if(level.isFilled(i, j)) left++;
		for(int i=0;i<5;i++) {
			for(int j=0;j<5;j++) {
				if(!level.isFilled(i, j)) continue;
				PicButton button = cell(field, level, i, j);
				if(--left > 0) mouse(button, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
				// The last cell wins; headless, the dialog cannot be shown
				else assertThrows(HeadlessException.class, () -> mouse(button, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1));
			}
		}
		
		assertTrue(level.isWon());
		assertEquals("You drew a heart!", shown[0]);
		assertEquals(PicButton.GREEN, cell(field, level, 0, 1).getBackground());
		assertEquals(Color.white, cell(field, level, 0, 0).getBackground());
		
		// The dialog takes the mouse release, yet the next window fills no cell the pointer crosses
		Level next = new Level(5, 5, true);
		GameField nextField = new GameField(next);
		mouse(cell(nextField, next, 0, 0), MouseEvent.MOUSE_ENTERED, 0);
		assertFalse(next.getUser(0, 0));
	}
	
	@Test
	void hintMarksAWrongCellBeforeAMissingOne() {
		Level level = new Level1();
		GameField field = new GameField(level);
		JButton hint = (JButton) new Status(level, field).getComponent(3);
		level.setGameField(field);
		
		mouse(cell(field, level, 0, 0), MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1); // not in the heart
		hint.doClick();
		assertEquals(PicButton.GRAY, cell(field, level, 0, 0).getBackground());
		assertFalse(level.getUser(0, 0));
		
		hint.doClick();
		int hinted = 0;
		for(int i=0;i<5;i++) {
			for(int j=0;j<5;j++) {
				if(cell(field, level, i, j).getBackground() == PicButton.ORANGE) {
					assertTrue(level.isFilled(i, j));
					hinted++;
				}
			}
		}
		assertEquals(1, hinted);
	}
	
	@Test
	void editorDrawingIsReadBackAsALevel() {
		Level drawing = new Level(5, 6, true);
		GameField field = new GameField(drawing);
		assertFalse(drawing.getPattern().contains("X")); // what the editor refuses to save
		
		mouse(cell(field, drawing, 1, 0), MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		mouse(cell(field, drawing, 1, 1), MouseEvent.MOUSE_ENTERED, 0);
		mouse(cell(field, drawing, 4, 5), MouseEvent.MOUSE_ENTERED, 0);
		mouse(cell(field, drawing, 4, 5), MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
		
		Level level = new Level("drawing.txt", drawing.getPattern());
		assertEquals("drawing.txt", level.getName());
		assertEquals(5, level.getX());
		assertEquals(6, level.getY());
		for(int i=0;i<5;i++) {
			for(int j=0;j<6;j++) assertEquals(drawing.getUser(i, j), level.isFilled(i, j));
		}
		assertTrue(level.isFilled(4, 5));
		assertEquals(2, level.getRow(1).clue(0));
	}
	
	@Test
	void openChecksTheFileLineBeforeItBecomesALevel() throws Exception {
		// Menu builds its window in its constructor, which fails headless, so the check runs on a bare instance
		Field unsafe = Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		Menu menu = (Menu) ((Unsafe) unsafe.get(null)).allocateInstance(Menu.class);
		Method correctPattern = Menu.class.getDeclaredMethod("correctPattern", String.class);
		correctPattern.setAccessible(true);
		
		assertEquals(true, correctPattern.invoke(menu, "5#5:X........................"));
		// No # or no : gives the error dialog
		assertEquals(false, correctPattern.invoke(menu, "XXXXX"));
		assertEquals(false, correctPattern.invoke(menu, "5#5XXXXX"));
	}
	
	@Test
	void firstClickOnAClueGreysItAndADragTakesItsNewColour() {
		ColsPanel cols = new ColsPanel(new Level1()); // one clue line: 2 4 4 4 2
		Component first = cols.getComponent(10), second = cols.getComponent(11), third = cols.getComponent(12);
		
		mouse(first, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		mouse(second, MouseEvent.MOUSE_ENTERED, 0);
		mouse(second, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
		assertEquals(ClueLabel.GREYED_OUT, first.getForeground());
		assertEquals(ClueLabel.GREYED_OUT, second.getForeground());
		
		// A fresh clue pressed after greying others greys the crossed ones too
		mouse(third, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		mouse(cols.getComponent(13), MouseEvent.MOUSE_ENTERED, 0);
		mouse(cols.getComponent(13), MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
		assertEquals(ClueLabel.GREYED_OUT, cols.getComponent(13).getForeground());
		
		// A second press brings a clue back to black, and so the ones it crosses
		mouse(first, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		mouse(second, MouseEvent.MOUSE_ENTERED, 0);
		mouse(second, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
		assertEquals(Color.black, first.getForeground());
		assertEquals(Color.black, second.getForeground());
	}
	
	@Test
	void guideLinesFollowRowsAndColumnsOfANonSquareLevel() {
		Level level = new Level(10, 5); // 10 rows of 5 cells
		GameField field = new GameField(level);
		
		// The line under row 5, and thin outer edges
		assertEquals(3, ((MatteBorder) cell(field, level, 4, 0).getBorder()).getBorderInsets().bottom);
		assertEquals(1, ((MatteBorder) cell(field, level, 9, 0).getBorder()).getBorderInsets().bottom);
		assertEquals(1, ((MatteBorder) cell(field, level, 0, 4).getBorder()).getBorderInsets().right);
	}
	
	@Test
	void everyCellOfAOneCellLineIsAClue() {
		Level level = new Level("one", "1#6:XX.XXX");
		
		assertEquals("1,1,,1,1,1", texts(new ColsPanel(level), 6));
		assertEquals(",2,3", texts(new RowsPanel(level), 3));
	}
}
