// Stands in for the libGDX wrapper's sprite batch: no renderer, so it draws nothing.
package anywheresoftware.b4a.libgdx.graphics;

public class lgSpriteBatch {
	public void Initialize() {
	}

	public void dispose() {
	}

	public void setProjectionMatrix(float[] matrix) {
	}

	/**
	 * Unlike libGDX, never throws on Begin twice without End.
	 */
	public void Begin() {
	}

	public void End() {
	}

	public void DrawTex2(lgTexture texture, float x, float y, float width, float height) {
	}

	public void DrawRegion3(lgTextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
	}
}
