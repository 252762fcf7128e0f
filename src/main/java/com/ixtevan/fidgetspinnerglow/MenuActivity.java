/*
 * Ad-backed WebView menu that loads the bundled menu page and exposes a MenuBridge as
 * MenuInterface. On creation it runs a package check that leaves the screen on a mismatch, then
 * starts a SessionHelper and a LaunchCounter. navigateNext shows an ad and opens SpinnerActivity
 * directly when no interstitial is loaded. Each resume asks the page to run setWallpaperItem(). A
 * configuration change finishes the screen and relaunches it with its original intent.
 */
package com.ixtevan.fidgetspinnerglow;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;

import constants.PageModes;
import app.resources.StringResources;
import ui.AdWebViewActivity;
import ui.LaunchCounter;
import ui.SessionHelper;

public class MenuActivity extends AdWebViewActivity {
	private void restart() {
		finish();
		startActivity(getIntent());
	}

	private void initHelpers() {
		new SessionHelper(this).start();
		new LaunchCounter(this).check(2);
	}

	private void launchSpinner() {
		Intent intent = new Intent();
		intent.setClass(this.context, SpinnerActivity.class);
		// NEW_TASK is needed because the start goes through the stored context rather than through
		// this activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.context.startActivity(intent);
	}

	// Leaves the screen when the package name check fails.
	private void verifyPackage() {
		String packageName = this.context.getPackageName();
		String buildConstantString = StringResources.buildConstantString(this.context, packageName);
		// On a mismatch, onBackPressed runs the default handling; onCreate still goes on to start
		// the helpers.
		if (!packageName.equals(buildConstantString)) {
			onBackPressed();
		}
	}

	public void configure() {
		this.pageMode = PageModes.DEFAULT;
		this.pageUrl = "file:///android_asset/menu.html";
		this.layoutId = R.layout.activity_webview;
		this.containerId = R.id.linearLayout;
		this.webViewId = R.id.webview;
		this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
	}

	public void setupWebView(WebView webView) {
		webView.addJavascriptInterface(new MenuBridge(this), "MenuInterface");
		super.setupWebView(webView);
	}

	public void navigateNext() {
		showAd();
		// A null interstitial and a not-yet-loaded one both proceed at once. A loaded one does not
		// proceed from here.
		if (interstitialAd == null) {
			proceed();
		} else if (!interstitialAd.isLoaded()) {
			proceed();
		}
	}

	protected void proceed() {
		// The superclass runs first; the spinner screen opens afterwards.
		super.proceed();
		launchSpinner();
	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		restart();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The package check runs before the helpers start.
		verifyPackage();
		initHelpers();
	}

	public void onResume() {
		super.onResume();
		// Runs the page's setWallpaperItem function on every return to the foreground.
		this.webView.loadUrl("javascript:setWallpaperItem()");
	}
}
