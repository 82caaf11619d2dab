// Stands in for the libGDX wrapper's texture region: the whole of a texture.
package anywheresoftware.b4a.libgdx.graphics;

public class lgTextureRegion {
	private lgTexture texture;

	public void InitializeWithTexture(lgTexture texture) {
		this.texture = texture;
	}
}
