// Stands in for the libGDX wrapper's music: opens its asset (which must exist); with no sound device, Play only logs it.
package anywheresoftware.b4a.libgdx.audio;

import android.util.Log;

import java.io.IOException;

import anywheresoftware.b4a.BA;

public class lgMusic {
	private String path;

	public lgMusic() {
	}

	public lgMusic(String path) throws IOException {
		BA.applicationContext.getAssets().open(path).close();
		this.path = path;
	}

	public void Play() {
		Log.i("lgMusic", "Play " + path);
	}
}
