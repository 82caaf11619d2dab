/*
 * Drives the main activity under Robolectric as a device would, and every test class here builds
 * on it. Each instance points the JVM's HTTP proxy at one ScoreServer that is kept for the whole
 * JVM and sets the android_id. It then builds and sets up main, and polls the main looper until
 * main._gplace is no longer 0, which is taken as the sign that the server's reply to the start was
 * handled. After that, touches go to the surface view the LibGDX wrapper made. Word positions come
 * from reading main's board cells, so solve, find, locate and cell all depend on _gboard, _swords,
 * _boardsize, _box and _spc as main lays them out.
 */
package lri.game.wordsearch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.libgdx.lgScreenManager;
import scoreserver.ScoreServer;

/**
 * The host's part, as a device and the start do it: the score server, an android_id, the activity (waiting for the
 * score server's answer to its start), frames, touches and keys.
 */
class GameHost {
	/**
	 * Static, so the server and its port are made by the first GameHost and reused by every later
	 * one in the JVM, and what it keeps for a device id carries over between GameHosts.
	 */
	static ScoreServer server;
	final ActivityController<main> controller;
	final main activity;

	GameHost() throws Exception {
		this("device-1");
	}

	GameHost(String androidId) throws Exception {
		if (server == null)
			server = new ScoreServer();
		// With this proxy, the app's HTTP requests go to the local server whatever host they name;
		// ScoreTest later moves the port to make requests fail.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		// Set before the activity is built, because the start already talks to the server with
		// this id; ScoreTest passes an empty id to get a refused reply.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", androidId);
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		// Runs queued main-looper work, such as the first frames, before polling for the reply.
		frames(100);
		waitFor(() -> main._gplace != 0);
	}

	static void frames(long millis) {
		// Moves Robolectric's paused main looper on by that much fake time, running every task
		// that falls due, such as the frame the LibGDX wrapper reposts every 16 ms; 100 ms gives
		// about six frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the main looper until the condition holds, for a reply from another thread. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Gives up quietly after 10 s of real time, so a reply that never comes shows as a failed
		// assertion after the wait, not as an exception here.
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
			// idle runs only tasks already due, without moving the clock; the sleep gives the
			// server's and the app's HTTP threads time to answer.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	View view() {
		return activity._surface.getObject();
	}

	void drag(int[] from, int[] to) {
		// One gesture at times 0, 10 and 20 ms with a single move, so the app sees the selection
		// jump straight from the first point to the last.
		view().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
		view().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
		view().dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to[0], to[1], 0));
	}

	/** Taps at these percents of the screen's width and height. */
	void tapAt(float xPercent, float yPercent) {
		// Example: on a 480 by 800 view, tapAt(25, 91) taps pixel (120, 728).
		int[] at = {(int) (view().getWidth() * xPercent / 100), (int) (view().getHeight() * yPercent / 100)};
		drag(at, at);
	}

	void back() {
		// Down then up, since the LibGDX surface handles a caught back key on its key-up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Finds every listed word by dragging over it from its first letter to its last; returns the points. */
	int solve() {
		int points = 0;
		// Loops over a copy taken before any find, so found words leaving _swords skip none; the
		// sum counts one point per letter, as PlayTest checks for main._score.
		for (Object word : words()) {
			find((String) word);
			points += ((String) word).length();
		}
		return points;
	}

	/** Drags over the word on the board from its first letter to its last. */
	void find(String word) {
		// Throws a NullPointerException when the word is not on the board, because locate then
		// gives null.
		int[] at = locate(word);
		drag(cell(at[0], at[1]), cell(at[2], at[3]));
	}

	/** The words still to find. */
	Object[] words() {
		// A snapshot: later finds don't change the returned array.
		Object[] words = new Object[activity._swords.getSize()];
		for (int i = 0; i < words.length; i++)
			words[i] = activity._swords.Get(i);
		return words;
	}

	/** The screen that the frame loop renders. */
	Object currentScreen() throws ReflectiveOperationException {
		// Reads the field by reflection with access forced, so this works whatever the field's
		// visibility.
		Field current = lgScreenManager.class.getDeclaredField("current");
		current.setAccessible(true);
		return current.get(activity._lgsm);
	}

	/** The screen position of the middle of a board cell. */
	static int[] cell(int x, int y) {
		// The y + 1 shifts every row down by one box. Example with _spc 20 and _box 40: cell(2, 3)
		// is (10 + 80 + 20, 10 + 160 + 20) = (110, 190).
		return new int[] {main._spc / 2 + x * main._box + main._box / 2, main._spc / 2 + (y + 1) * main._box + main._box / 2};
	}

	/** Where the word stands on the board in a straight line: {x1, y1, x2, y2}, or null. */
	int[] locate(String word) {
		// Tries every start cell and each of the eight directions and reads only runs whose last
		// cell is on the n by n board; the first match in x, y, dx, dy order wins.
		int n = main._boardsize, last = word.length() - 1;
		for (int x = 0; x < n; x++)
			for (int y = 0; y < n; y++)
				for (int dx = -1; dx <= 1; dx++)
					for (int dy = -1; dy <= 1; dy++) {
						int ex = x + last * dx, ey = y + last * dy;
						// The zero step is skipped, and so is a run that leaves the board.
						// Example: a 4-letter word from x 8 with dx 1 on a 10-wide board ends at x
						// 11, so it is not read.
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
