// Stands in for the libGDX wrapper's FreeType font generator: a font of the asset's typeface at that size.
package anywheresoftware.b4a.libgdx.utils;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;

public class lgFontGenerator {
	/**
	 * characters ignored; FreeType generates only those glyphs.
	 */
	public lgBitmapFont CreateFont(String fontFile, int size, String characters) {
		return new lgBitmapFont(Typeface.createFromAsset(BA.applicationContext.getAssets(), fontFile), size);
	}
}
