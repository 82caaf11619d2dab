/*
 * Runs the app once and prints its state instead of asserting anything. After the GameHost start
 * it runs three more seconds of frames and prints every message logged under the B4A tag. It then
 * prints one line with the score (main._score plus main._gbasescore), main._gplace, the need2find
 * message filled with the count of words left, and the latest toast if there is one.
 */
package lri.game.wordsearch;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric starts main as a device would, with the score server stand-in behind the JVM's HTTP proxy,
 * runs a few seconds of frames and prints the app's own log. Run: mvn -q test -Dtest=GameStart
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() throws Exception {
		GameHost host = new GameHost();
		GameHost.frames(3000);
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			System.out.println(item.msg);
		System.out.println(main._getmsg("score", "") + ": " + (main._score + main._gbasescore) + "  " + main._getmsg("rank", "") + ": " + main._gplace
				+ "  " + main._getmsg("need2find", BA.NumberToString(host.activity._swords.getSize()))
				+ (ShadowToast.getTextOfLatestToast() == null ? "" : "  Toast: " + ShadowToast.getTextOfLatestToast()));
	}
}
