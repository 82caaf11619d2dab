package lri.game.wordsearch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import scoreserver.ScoreServer;

/** The host's part, as a device and the start do it: score server, android_id, the activity, frames, touches, keys. */
class GameHost {
	static ScoreServer server;
	final ActivityController<main> controller;
	final main activity;

	GameHost() throws IOException {
		if (server == null)
			server = new ScoreServer();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "device-1");
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		frames(100);
	}

	static void frames(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the main looper until the condition holds, for a reply from another thread. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	View view() {
		return activity._surface.getObject();
	}

	void drag(int[] from, int[] to) {
		view().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
		view().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
		view().dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to[0], to[1], 0));
	}

	void tap(int x, int y) {
		drag(new int[] {x, y}, new int[] {x, y});
	}

	/** Taps at these percents of the screen's width and height. */
	void tapAt(float xPercent, float yPercent) {
		tap((int) (view().getWidth() * xPercent / 100), (int) (view().getHeight() * yPercent / 100));
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The screen position of the middle of a board cell. */
	static int[] cell(int x, int y) {
		return new int[] {main._spc / 2 + x * main._box + main._box / 2, main._spc / 2 + (y + 1) * main._box + main._box / 2};
	}

	/** Where the word stands on the board in a straight line: {x1, y1, x2, y2}, or null. */
	int[] locate(String word) {
		int n = main._boardsize, last = word.length() - 1;
		for (int x = 0; x < n; x++)
			for (int y = 0; y < n; y++)
				for (int dx = -1; dx <= 1; dx++)
					for (int dy = -1; dy <= 1; dy++) {
						int ex = x + last * dx, ey = y + last * dy;
						if ((dx | dy) == 0 || ex < 0 || ey < 0 || ex >= n || ey >= n)
							continue;
						StringBuilder read = new StringBuilder();
						for (int k = 0; k <= last; k++)
							read.append(activity._gboard[x + k * dx][y + k * dy].Ch);
						if (read.toString().equals(word))
							return new int[] {x, y, ex, ey};
					}
		return null;
	}
}
