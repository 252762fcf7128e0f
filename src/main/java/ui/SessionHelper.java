/*
 * Creates, loads and hands an interstitial to an AdWebViewActivity, wiring its close to the
 * activity's proceed.
 */
package ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Starts a screen's ad session: an interstitial for its ad unit, whose close proceeds.
 */
public class SessionHelper {
	private final AdWebViewActivity activity;

	public SessionHelper(AdWebViewActivity activity) {
		this.activity = activity;
	}

	public void start() {
		InterstitialAd interstitialAd = new InterstitialAd(activity);
		// adUnitId is read here, so the activity must set it before start.
		interstitialAd.setAdUnitId(activity.adUnitId);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				activity.proceed();
			}
		});
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// Assigned last, so showAd does nothing until start has run.
		activity.interstitialAd = interstitialAd;
	}
}
