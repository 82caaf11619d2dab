// Stands in for the libGDX wrapper's input processor: raises the touches and keys of the running LibGDX view.
package anywheresoftware.b4a.libgdx.input;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.LibGDX;

public class lgInputProcessor {
	private BA ba;
	private String prefix;

	public void Initialize(BA ba, String prefix) {
		this.ba = ba;
		this.prefix = prefix;
		LibGDX.current.inputProcessor = this;
	}

	public Object raise(String event, Object... params) {
		return ba.raiseEvent(this, prefix + event, params);
	}
}
