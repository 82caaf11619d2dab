// Stands in for the libGDX wrapper's GL: there is no GL, so nothing is cleared.
package anywheresoftware.b4a.libgdx.graphics;

public class lgGL {
	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	public void glClear(int mask) {
	}
}
