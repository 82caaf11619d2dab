/*
 * Drives the settings screen, main._screen[1], through taps at fixed percents of the screen and
 * checks how languages are switched. openSettings taps (95, 3), (77, 27) steps to the next
 * language, (22, 27) to the previous one, and (50, 45) applies. Applying writes the language index
 * to user.ini in the internal files folder and builds a new puzzle in that language, and a later
 * start reads the file back.
 */
package lri.game.wordsearch;

import static lri.game.wordsearch.GameHost.frames;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.keywords.Common;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * The 29 letters a Turkish puzzle must use, compared whole with main._letters.
	 */
	private static final String TURKISH = "ABCÇDEFGĞHIİJKLMNOÖPRSŞTUÜVYZ";

	private static GameHost openSettings() throws Exception {
		GameHost host = new GameHost();
		host.tapAt(95, 3);
		return host;
	}

	private static void next(GameHost host) {
		host.tapAt(77, 27);
	}

	private static File userIni() {
		return new File(Common.File.getDirInternal(), "user.ini");
	}

	/**
	 * Checks index 1, the Turkish letters and word file, that every cell holds one of those
	 * letters and that every word to find is in the dictionary.
	 */
	private static void assertTurkishPuzzle(GameHost host) {
		assertEquals(1, main._langselect);
		assertEquals(TURKISH, main._letters);
		assertEquals("text/words_tr.txt", main._wordlistfile);
		for (main._tboard[] column : host.activity._gboard)
			for (main._tboard cell : column)
				assertTrue(cell.Ch, TURKISH.contains(cell.Ch));
		for (Object word : host.words())
			assertTrue(host.activity._dictionary.IndexOf(word) > 0);
	}

	@Test
	public void theSettingsButtonOpensScreen2() throws Exception {
		GameHost host = openSettings();
		assertEquals(1, main._lastscreen);
		assertSame(host.activity._screen[1], host.currentScreen());
		main._gamestatus = main._gameexit; // Screen1's next frame would finish the activity
		// With the exit status set, 50 ms of frames must leave the activity running, which shows
		// that only Screen2 renders now.
		frames(50);
		assertFalse(host.activity.isFinishing());
	}

	@Test
	public void nextAndPrevStepThroughTheLanguagesAndWrapAround() throws Exception {
		GameHost host = openSettings();
		String[] apply = {"Apply", "Uygula"};
		// Two nexts then two prevs from language 0: 1, then 0, then 1, then 0, so with two
		// languages both directions wrap around.
		int[] expected = {1, 0, 1, 0};
		for (int i = 0; i < expected.length; i++) {
			host.tapAt(i < 2 ? 77 : 22, 27);
			assertEquals(expected[i], main._langselect);
			assertEquals(apply[expected[i]], main._getmsg("apply", ""));
		}
	}

	@Test
	public void applyKeepsTheLanguageAndMakesANewPuzzleInIt() throws Exception {
		GameHost host = openSettings();
		next(host);
		host.tapAt(50, 45);
		// The file holds only the language index, here 1 for Turkish.
		assertEquals("1", Common.File.ReadString(Common.File.getDirInternal(), "user.ini"));
		assertEquals(0, main._lastscreen);
		assertSame(host.activity._screen[0], host.currentScreen());
		assertEquals(main._gamefree, main._gamestatus);
		assertTurkishPuzzle(host);

		// A second start reads user.ini and comes up in Turkish again.
		assertTurkishPuzzle(new GameHost());
	}

	@Test
	public void backOnTheSettingsScreenReturnsWithoutApplying() throws Exception {
		GameHost host = new GameHost();
		Object[] words = host.words();
		host.tapAt(95, 3);
		next(host);
		host.back();
		frames(20);
		assertEquals(0, main._lastscreen);
		assertSame(host.activity._screen[0], host.currentScreen());
		// No user.ini and the same word list show that back applied nothing.
		assertFalse(userIni().exists());
		assertArrayEquals(words, host.words());
		assertFalse(host.activity.isFinishing());
	}

	@Test
	public void theFirstStartTakesTheDeviceLanguageOrElseTheFirst() throws Exception {
		// Locale's default is JVM-wide, so it is saved here and restored in finally.
		Locale device = Locale.getDefault();
		try {
			Locale.setDefault(new Locale("tr", "TR"));
			assertTurkishPuzzle(new GameHost());
			// French has no list of its own here, so index 0 is expected.
			Locale.setDefault(Locale.FRANCE);
			new GameHost();
			assertEquals(0, main._langselect);
		} finally {
			Locale.setDefault(device);
		}
	}

	@Test
	public void getmsgPutsTheValueForTheAtSignAndGivesNothingForAMissingKey() throws Exception {
		new GameHost();
		// The value replaces the @ in the message's text; a missing key gives nothing, whatever
		// the value.
		assertEquals("7 words left", main._getmsg("wordsleft", "7"));
		assertEquals("No", main._getmsg("no", ""));
		assertEquals("", main._getmsg("missing", "7"));
	}
}
