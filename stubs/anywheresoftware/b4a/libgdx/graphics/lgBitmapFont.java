// Stands in for the libGDX wrapper's bitmap font: draws nothing, but measures text with android.graphics.Paint.
package anywheresoftware.b4a.libgdx.graphics;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class lgBitmapFont {
	private final Paint paint = new Paint();
	private float scale = 1;

	public lgBitmapFont() {
	}

	public lgBitmapFont(Typeface typeface, float size) {
		paint.setTypeface(typeface);
		paint.setTextSize(size);
	}

	/**
	 * The color is ignored here; in libGDX it tints the text drawn afterwards.
	 */
	public void SetColorRGBA(float red, float green, float blue, float alpha) {
	}

	public void Scale(float scale) {
		this.scale = scale;
	}

	public void Draw(lgSpriteBatch batch, CharSequence text, float x, float y) {
	}

	public TextBounds GetBounds(CharSequence text) {
		String s = text.toString();
		Rect rect = new Rect();
		paint.getTextBounds(s, 0, s.length(), rect);
		TextBounds bounds = new TextBounds();
		bounds.Width = paint.measureText(s) * scale;
		bounds.Height = rect.height() * scale;
		return bounds;
	}

	public static class TextBounds {
		public float Width, Height;
	}
}
