/*
 * Plays the game through GameHost touches and a few direct calls to main's subs, checking the word
 * lists, the score, main._gamestatus and what the audio and ad wrappers log. Sounds are checked
 * through the last message under the lgMusic tag and ads through the Ad tag, so most checks run
 * some frames first to let the app act on a later frame.
 */
package lri.game.wordsearch;

import static lri.game.wordsearch.GameHost.cell;
import static lri.game.wordsearch.GameHost.frames;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/**
	 * Null when nothing was logged under the tag.
	 */
	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void aDragOverAListedWordFindsIt() throws Exception {
		GameHost host = new GameHost();
		String word = (String) host.words()[0];
		host.find(word);
		int[] at = host.locate(word);
		// -1 shows that the word left the to-find list, and index 0 in _efwords that it is the
		// first word found.
		assertEquals(-1, host.activity._swords.IndexOf(word));
		assertEquals(0, host.activity._efwords.IndexOf(word));
		assertEquals(word.length(), main._score);
		// The line stored at main._wno for the found word must run between the same two cells that
		// locate gave.
		main._tcoor line = host.activity._wcoor[main._wno];
		assertArrayEquals(at, new int[] {line.x1, line.y1, line.x2, line.y2});
		assertEquals(word.length(), line.w);
		// The sound is logged on a later frame, so frames run before reading the log.
		frames(20);
		assertEquals("Play audio/found.mp3", lastLog("lgMusic"));
		assertEquals(main._gamefree, main._gamestatus);

		int left = host.activity._swords.getSize();
		// Two cells can't match, because listed words have at least three letters, as the 88-word
		// test checks; so the fail sound is expected.
		host.drag(cell(0, 0), cell(1, 0));
		frames(20);
		assertEquals("Play audio/fail.mp3", lastLog("lgMusic"));
		// The count of sounds so far, so the next check can see that no sound at all was played.
		int plays = ShadowLog.getLogsForTag("lgMusic").size();
		word = (String) host.words()[0];
		at = host.locate(word);
		// The drag starts in the word's first column but at a fixed y of 400 pixels, not on its
		// first cell; it is expected to change nothing: no sound, the same lists and a free game.
		host.drag(new int[] {cell(at[0], 0)[0], 400}, cell(at[2], at[3]));
		frames(20);
		assertEquals(plays, ShadowLog.getLogsForTag("lgMusic").size());
		assertEquals(left, host.activity._swords.getSize());
		assertEquals(1, host.activity._efwords.getSize());
		assertEquals(main._gamefree, main._gamestatus);
	}

	@Test
	public void aSolvedPuzzleEndsTheGameAndAsksForANewOne() throws Exception {
		GameHost host = new GameHost();
		// Set before solving; at 100 the game over is expected to show the interstitial ad, which
		// the ad wrapper logs as Show IAD.
		main._adratio = 100;
		host.solve();
		frames(50);
		assertEquals(main._gamewaiting4newgame, main._gamestatus);
		assertEquals("Play audio/gameover.mp3", lastLog("lgMusic"));
		assertEquals("Show IAD", lastLog("Ad"));

		// (25, 91) is taken as the new-game choice; after the second solve, (75, 91) is the choice
		// that finishes the activity.
		host.tapAt(25, 91);
		assertEquals(main._gamefree, main._gamestatus);
		assertEquals(0, host.activity._efwords.getSize());
		assertTrue(host.activity._swords.getSize() > 0);
		// Every word of the new puzzle must stand in a straight line on the board.
		for (Object word : host.words())
			assertNotNull(host.locate((String) word));

		host.solve();
		frames(50);
		host.tapAt(75, 91);
		frames(20);
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void aShownAdLoadsTheNextWhenClosed() throws Exception {
		GameHost host = new GameHost();
		// Calls the sub directly. The ad wrapper marks itself not ready on Show and raises
		// AdClosed on the next looper turn, and the app is then expected to load the next ad,
		// making it ready again.
		main._showiad(100);
		assertEquals("Show IAD", lastLog("Ad"));
		assertFalse(host.activity._iad.getReady());
		frames(20);
		assertTrue(host.activity._iad.getReady());
	}

	@Test
	public void backOnTheGameScreenFinishes() throws Exception {
		GameHost host = new GameHost();
		// Back is not acted on at once: isFinishing turns true only after frames run.
		host.back();
		assertFalse(host.activity.isFinishing());
		frames(20);
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void pausingStopsTheFramesAndResumingRestartsThem() throws Exception {
		GameHost host = new GameHost();
		host.find((String) host.words()[0]);
		// Pausing removes the frame task, so the found-word status set by find must stay until
		// resume restarts the frames.
		host.controller.pause();
		frames(100);
		assertEquals(main._gamefoundword, main._gamestatus);
		host.controller.resume();
		frames(100);
		assertEquals(main._gamefree, main._gamestatus);
	}

	@Test
	public void aNewPuzzleTakes88WordsAndPlacesEachListedWordInALine() throws Exception {
		GameHost host = new GameHost();
		for (int puzzle = 0; puzzle < 5; puzzle++) {
			// Five rounds, so one lucky puzzle can't pass the check alone.
			main._loadwordlist();
			main._clearboard();
			HashSet<Object> words = new HashSet<Object>();
			for (int i = 0; i < host.activity._words.getSize(); i++) {
				String word = (String) host.activity._words.Get(i);
				// Each word must have 3 to 9 letters and stand in the dictionary.
				assertTrue(word, word.length() >= 3 && word.length() <= 9 && host.activity._dictionary.IndexOf(word) > 0);
				words.add(word);
			}
			// A set, so 88 means 88 distinct words; a duplicate in _words would make it fewer.
			assertEquals(88, words.size());
			for (Object word : host.words())
				assertTrue(words.contains(word) && host.locate((String) word) != null);
		}
	}

	@Test
	public void aSelectionIsReadInEachOfTheEightDirections() throws Exception {
		GameHost host = new GameHost();
		for (int x = 0; x < main._boardsize; x++)
			for (int y = 0; y < main._boardsize; y++)
				host.activity._gboard[x][y].Ch = "" + (char) ('a' + x) + y;
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++) {
				if (dx == 0 && dy == 0)
					continue;
				String read = "";
				// Example: dx 1, dy -1 reads f5, g4, h3 and i2. The reads span 2 to 8 in each
				// axis, so the board must be at least 9 cells wide.
				for (int k = 0; k < 4; k++)
					read += host.activity._gboard[5 + k * dx][5 + k * dy].Ch;
				host.activity._swords.Add(read);
				int[] from = cell(5, 5), to = cell(5 + 3 * dx, 5 + 3 * dy);
				// Calls the sub with the two cell centres in pixels, with no touches or frames in
				// between.
				main._processuserword(from[0], from[1], to[0], to[1]);
				assertEquals(read, host.activity._efwords.Get(host.activity._efwords.getSize() - 1));
				assertEquals(main._gamefoundword, main._gamestatus);
			}
	}
}
