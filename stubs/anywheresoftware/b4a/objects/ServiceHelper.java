// Replaces the B4A runtime's ServiceHelper: the starter module has no service work here.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: nothing to start first, so the activity posts its own layout wait. */
		public static boolean startFromActivity(BA ba, Runnable afterStart, boolean firstTime) {
			return true;
		}
	}
}
