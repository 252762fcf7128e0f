/*
 * Holds a web view screen's interstitial, shown on demand and reloaded after each close.
 */
package ui;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A web view screen with an interstitial ad, which SessionHelper sets up.
 */
public class AdWebViewActivity extends WebViewActivity {
	public String adUnitId;
	/**
	 * Null until SessionHelper.start assigns it, which the null checks below allow for.
	 */
	public InterstitialAd interstitialAd;

	/**
	 * Shows the interstitial when one is loaded.
	 */
	public void showAd() {
		if ((interstitialAd != null) && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * The base handling after an ad: loads the next interstitial.
	 */
	protected void proceed() {
		if (interstitialAd != null) {
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}
}
