/*
 * WebView screen for the bundled gallery page. It exposes a GalleryBridge to the page script as
 * GalleryInterface. configure sets the page mode, the URL and the layout and view ids. Pressing
 * back starts MenuActivity in a new task, then runs the default back handling. Any configuration
 * change finishes this screen and relaunches it with its original intent.
 */
package com.ixtevan.fidgetspinnerglow;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;

import constants.PageModes;
import ui.WebViewActivity;

public class GalleryActivity extends WebViewActivity {
	private void restart() {
		finish();
		// Relaunches with the same intent, so the page is rebuilt for the new configuration.
		startActivity(getIntent());
	}

	public void configure() {
		this.pageMode = PageModes.DEFAULT;
		this.pageUrl = "file:///android_asset/gallery.html";
		this.layoutId = R.layout.activity_webview;
		this.containerId = R.id.linearLayout;
		this.webViewId = R.id.webview;
	}

	public void setupWebView(WebView webView) {
		webView.addJavascriptInterface(new GalleryBridge(this), "GalleryInterface");
		super.setupWebView(webView);
	}

	public void launchActivity(String className) {
		Activity activity = (Activity) this.context;
		Intent intent = new Intent();
		String packageName = activity.getPackageName();
		// The class name is appended to the package name, so className must be a simple name in
		// the root package. For example, "MenuActivity" becomes package + ".MenuActivity".
		intent.setClassName(packageName, packageName + "." + className);
		// NEW_TASK is set because the start goes through the context cast to an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}

	public void onBackPressed() {
		launchActivity("MenuActivity");
		super.onBackPressed();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		restart();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
