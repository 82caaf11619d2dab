// Stands in for the AdMob ad service: no network and no ad; a shown interstitial is closed at once.
package anywheresoftware.b4a.admobwrapper;

import android.util.Log;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName;
		}

		/**
		 * Ready at once and raises no event; AdMob fetches over the network and reports through
		 * events.
		 */
		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		/** Logs the ad it would open; the ad closes at once, raising AdClosed on the next turn of the main looper. */
		public void Show() {
			Log.i("Ad", "Show " + eventName);
			ready = false;
			BA.handler.post(() -> ba.raiseEvent(this, eventName + "_AdClosed"));
		}
	}
}
