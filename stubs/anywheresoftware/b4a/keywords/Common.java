// Replaces the B4A runtime's Common: the keywords (maths, percent of the screen, toasts, File, DateTime, KeyCodes).
package anywheresoftware.b4a.keywords;

import android.view.KeyEvent;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	private static final Random random = new Random();

	/** A random int from min (included) to max (not included). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Abs(double d) {
		return Math.abs(d);
	}

	public static double Sqrt(double d) {
		return Math.sqrt(d);
	}

	public static double ATan2D(double y, double x) {
		return Math.toDegrees(Math.atan2(y, x));
	}

	public static double SinD(double degrees) {
		return Math.sin(Math.toRadians(degrees));
	}

	public static double CosD(double degrees) {
		return Math.cos(Math.toRadians(degrees));
	}

	/** That percent of the activity layout's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	/** That percent of the activity layout's height, in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only the back key here; B4A's KeyCodes names Android's whole set.
	 */
	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	/** Files in a folder, or in the APK's assets when the folder is getDirAssets(). */
	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		private static InputStream open(String dir, String name) throws IOException {
			return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name));
		}

		public static boolean Exists(String dir, String name) {
			try (InputStream in = open(dir, name)) {
				return true;
			} catch (IOException e) {
				return false;
			}
		}

		public static String ReadString(String dir, String name) throws IOException {
			try (InputStream in = open(dir, name)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		public static void WriteString(String dir, String name, String text) throws IOException {
			Files.write(new java.io.File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
		}

		public static List ReadList(String dir, String name) throws IOException {
			List lines = new List();
			lines.Initialize();
			ReadString(dir, name).lines().forEach(lines::Add);
			return lines;
		}
	}
}
