// Stands in for the libGDX wrapper's texture region: no renderer reads it, so it keeps nothing.
package anywheresoftware.b4a.libgdx.graphics;

public class lgTextureRegion {
	public void InitializeWithTexture(lgTexture texture) {
	}
}
