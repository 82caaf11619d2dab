// Stands in for the libGDX wrapper's camera: no renderer uses its matrix.
package anywheresoftware.b4a.libgdx.graphics;

public class lgOrthographicCamera {
	private final float[] combined = new float[16];

	public void Initialize() {
	}

	public void SetToOrtho2(boolean yDown, float viewportWidth, float viewportHeight) {
	}

	public void Update() {
	}

	/**
	 * Always all zeros here, unlike libGDX's computed matrix.
	 */
	public float[] getCombined() {
		return combined;
	}
}
