// Stand-in for the ad SDK's interstitial: no ad network here. loadAd fills at once with a blank ad;
// show() shows nothing and closes the ad on the main looper's next turn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * In this stub the request and unit id are ignored; the SDK requires the unit id set before
	 * loadAd.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = false;
				if (listener != null) {
					listener.onAdClosed();
				}
			}
		});
	}
}
