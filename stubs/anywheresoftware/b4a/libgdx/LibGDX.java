// Stands in for the B4A libGDX wrapper: no engine, renderer or GL. A plain focusable View gives the size
// (Create, Resize), a frame loop on the main looper (Render), touches and keys; Files, Audio and Input are this object.
package anywheresoftware.b4a.libgdx;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.libgdx.input.lgInputProcessor;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class LibGDX {
	/** The running one, whose input processor lgInputProcessor becomes. */
	public static LibGDX current;
	public lgInputProcessor inputProcessor;
	lgScreenManager screenManager;
	View view;
	private BA ba;
	private String prefix;
	private boolean created, paused, catchBackKey;
	private long lastFrame;

	/**
	 * Renders on the main looper every 16 ms, with no drawing; libGDX's Android backend renders on
	 * its own GL thread.
	 */
	private final Runnable frame = new Runnable() {
		public void run() {
			BA.handler.postDelayed(this, 16);
			long now = SystemClock.uptimeMillis();
			float deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			ba.raiseEvent(LibGDX.this, prefix + "_Render");
			if (screenManager != null && screenManager.current != null)
				screenManager.current.raise("_Render", deltaTime);
		}
	};

	public ConcreteViewWrapper InitializeView(BA ba, String prefix) {
		this.ba = ba;
		this.prefix = prefix;
		current = this;
		view = new Surface(ba.context);
		ConcreteViewWrapper wrapper = new ConcreteViewWrapper();
		wrapper.setObject(view);
		return wrapper;
	}

	public boolean IsInitialized() {
		return view != null;
	}

	private void startFrames() {
		lastFrame = SystemClock.uptimeMillis();
		BA.handler.removeCallbacks(frame);
		BA.handler.post(frame);
	}

	/** Raises the event, then the current screen's. */
	private void raiseWithScreen(String event) {
		ba.raiseEvent(this, prefix + event);
		if (screenManager != null && screenManager.current != null)
			screenManager.current.raise(event);
	}

	public void Pause() {
		paused = true;
		BA.handler.removeCallbacks(frame);
		if (created)
			raiseWithScreen("_Pause");
	}

	public void Resume() {
		paused = false;
		if (!created)
			return;
		raiseWithScreen("_Resume");
		startFrames();
	}

	/** Posts the sub, with its argument, to the UI thread. */
	public void CallSubUI(BA ba, String sub, Object arg) {
		BA.handler.post(() -> ba.raiseEvent(this, sub, arg));
	}

	public LibGDX Files() {
		return this;
	}

	/** An asset's handle: its path. */
	public String internal(String path) {
		return path;
	}

	public LibGDX Audio() {
		return this;
	}

	public lgMusic NewMusic(BA ba, String path, String eventPrefix) throws IOException {
		return new lgMusic(path);
	}

	public LibGDX Input() {
		return this;
	}

	public void setCatchBackKey(boolean catchBackKey) {
		this.catchBackKey = catchBackKey;
	}

	private class Surface extends View {
		Surface(Context context) {
			super(context);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			if (!created) {
				created = true;
				requestFocus();
				ba.raiseEvent(LibGDX.this, prefix + "_Create");
			}
			ba.raiseEvent(LibGDX.this, prefix + "_Resize", w, h);
			if (!paused)
				startFrames();
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			String name;
			// Only the first pointer is reported, and other actions such as a second finger's down
			// are dropped, where libGDX reports each pointer.
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN: name = "_TouchDown"; break;
				case MotionEvent.ACTION_MOVE: name = "_TouchDragged"; break;
				case MotionEvent.ACTION_UP: name = "_TouchUp"; break;
				default: return true;
			}
			if (inputProcessor != null)
				inputProcessor.raise(name, (int) event.getX(), (int) event.getY(), event.getPointerId(0));
			return true;
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			return keyCode == KeyEvent.KEYCODE_BACK && catchBackKey || super.onKeyDown(keyCode, event);
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK && !catchBackKey)
				return super.onKeyUp(keyCode, event);
			Object handled = inputProcessor == null ? null : inputProcessor.raise("_KeyUp", keyCode);
			return keyCode == KeyEvent.KEYCODE_BACK || Boolean.TRUE.equals(handled) || super.onKeyUp(keyCode, event);
		}
	}
}
