// Replaces the B4A runtime's Msgbox: this app opens no dialog, so there is none to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/**
	 * Does nothing here, where the B4A runtime closes an open message box.
	 */
	public static void dismiss(boolean onlyIfNotInProgress) {
	}
}
