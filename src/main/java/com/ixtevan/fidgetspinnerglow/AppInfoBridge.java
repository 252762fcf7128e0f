/*
 * Extends the WebView-facing device bridge with app-level queries for page script: whether a given
 * package is installed, opening its store listing, network state, and the stored launch count.
 */
package com.ixtevan.fidgetspinnerglow;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import keys.PreferenceKeys;
import app.resources.NetworkUtils;
import storage.PreferenceStore;

public class AppInfoBridge extends DeviceBridge {

	public AppInfoBridge(Context appContext) {
		super(appContext);
	}

	@JavascriptInterface
	public boolean isAppInstalledOnDevice(String packageName) {
		PackageManager pManager = context.getPackageManager();

		// getPackageInfo throws NameNotFoundException for a package that is not installed, so that
		// exception is the "no" answer; the returned info itself is not used.
		try {
			pManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		}
		catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@JavascriptInterface
	public void goToMarket(String link) {
		Uri uri = Uri.parse("market://details?id=" + link);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

		try {
			context.startActivity(goToMarket);
		}
		catch (ActivityNotFoundException e) {
			// Reached only when no installed app handles the market scheme; the same package id
			// then opens the store's web details page.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
		}
	}

	@JavascriptInterface
	public boolean isNetworkAvailable() {
		return NetworkUtils.isNetworkAvailable((Activity) context);
	}

	@JavascriptInterface
	public int getAppLaunchCounter() {
		String launchCounterAsString = new PreferenceStore(context, PreferenceKeys.APPLICATION_LAUNCH_COUNTER).get();
		// The counter is stored as a string, and no stored value yields 0.
		return (null != launchCounterAsString) ? Integer.parseInt(launchCounterAsString) : 0;
	}
}
