// Stands in for the libGDX wrapper's screen manager: one current screen, whose events the frame loop raises.
package anywheresoftware.b4a.libgdx;

import anywheresoftware.b4a.BA;

public class lgScreenManager {
	private LibGDX lgdx;
	lgScreen current;

	public void Initialize(LibGDX lgdx) {
		this.lgdx = lgdx;
		lgdx.screenManager = this;
	}

	public lgScreen AddScreen(BA ba, String name) {
		lgScreen screen = new lgScreen();
		screen.ba = ba;
		screen.name = name;
		return screen;
	}

	public void setCurrentScreen(lgScreen screen) {
		if (current != null)
			current.raise("_Hide");
		current = screen;
		screen.raise("_Show");
		screen.raise("_Resize", lgdx.view.getWidth(), lgdx.view.getHeight());
	}

	public static class lgScreen {
		private BA ba;
		private String name;

		Object raise(String event, Object... params) {
			return ba.raiseEvent(this, name + event, params);
		}
	}
}
