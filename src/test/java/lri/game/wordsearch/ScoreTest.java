/*
 * Checks the round trip with the score server. A start fetches a base score and main._gplace for
 * its android_id, and a solved puzzle sends its points, which come back as the new base while
 * main._score returns to 0. Each test uses its own device id because the server is shared by all
 * GameHosts and keeps state per id.
 */
package lri.game.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {
	@Test
	public void startTakesBaseAndRankAndASolvedPuzzleAddsItsPoints() throws Exception {
		GameHost host = new GameHost("score-device");
		assertEquals(0, main._gbasescore);
		assertTrue(main._gplace >= 1);
		int points = host.solve();
		assertEquals(points, main._score);
		// The reply to the sent points comes on another thread, so the test polls until the base
		// is set.
		GameHost.waitFor(() -> main._gbasescore != 0);
		assertEquals(points, main._gbasescore);
		assertEquals(1, main._gplace);
		assertEquals(0, main._score);

		// A fresh start with the same id gets the stored total back as its base.
		new GameHost("score-device");
		assertEquals(points, main._gbasescore);
	}

	@Test
	public void aReplyThatComesWhileTheGameIsPausedCountsWhenItResumes() throws Exception {
		GameHost host = new GameHost("paused-device");
		int points = host.solve();
		host.controller.pause();
		// Waits until the connection holds a reply string while the activity is paused, so the
		// event raised for it is held instead of handled.
		GameHost.waitFor(() -> {
			try {
				return host.activity._wconn._getstring() != null;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// The sleep and frames let the reply's event be posted while still paused; the BA keeps it
		// in its waiting list until resume runs it.
		Thread.sleep(100);
		GameHost.frames(100);
		host.controller.resume();
		GameHost.frames(100);
		assertEquals(points, main._gbasescore);
		assertEquals(0, main._score);
	}

	@Test
	public void aRefusedReplyOrAFailedRequestShowsAnError() throws Exception {
		// An empty android_id draws a refusal, which sets main._gplace to -1 and shows the
		// server-error toast.
		GameHost host = new GameHost("");
		assertEquals(-1, main._gplace);
		assertEquals("Error: Server error or you need to login first.", ShadowToast.getTextOfLatestToast());

		// Binding and then closing a socket gives a local port with nothing listening, so the next
		// request is refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		host.solve();
		// The first toast came from the refused start, so the second is the one from the failed
		// request.
		GameHost.waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("Error: Connection refused", ShadowToast.getTextOfLatestToast());
	}
}
