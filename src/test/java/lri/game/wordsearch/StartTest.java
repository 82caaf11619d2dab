/*
 * Checks the state right after a start with the default locale: the game is free, the letters are
 * the 26 English capitals, every board cell holds exactly one of them, and each word to find
 * stands in a line on the board.
 */
package lri.game.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startReachesLgCreateWithAPuzzleInTheChosenLanguage() throws Exception {
		GameHost host = new GameHost();
		assertEquals(main._gamefree, main._gamestatus);
		assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZ", main._letters);
		for (main._tboard[] column : host.activity._gboard)
			for (main._tboard cell : column)
				assertTrue(cell.Ch, cell.Ch.length() == 1 && main._letters.contains(cell.Ch));
		assertTrue(host.activity._swords.getSize() > 0);
		for (int i = 0; i < host.activity._swords.getSize(); i++)
			assertNotNull((String) host.activity._swords.Get(i), host.locate((String) host.activity._swords.Get(i)));
	}
}
