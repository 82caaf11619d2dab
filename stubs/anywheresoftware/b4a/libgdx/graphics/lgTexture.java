// Stands in for the libGDX wrapper's texture: opens its image asset (which must exist); nothing is uploaded.
package anywheresoftware.b4a.libgdx.graphics;

import java.io.IOException;

import anywheresoftware.b4a.BA;

public class lgTexture {
	public void InitializeWithFile(String handle) throws IOException {
		BA.applicationContext.getAssets().open(handle).close();
	}
}
