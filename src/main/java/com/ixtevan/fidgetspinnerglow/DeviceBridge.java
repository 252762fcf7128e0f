/*
 * Base bridge whose public methods are exposed to a WebView's JavaScript: screen size in dp,
 * default locale language, named string resources, package name and short toasts. Subclasses and
 * their UI-thread tasks reach the host through the shared context field, which the size calls cast
 * to Activity.
 */
package com.ixtevan.fidgetspinnerglow;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import java.util.Locale;

import app.resources.ScreenUtils;
import app.resources.StringResources;

public class DeviceBridge {

	public Context context;

	DeviceBridge(Context appContext) {
		this.context = appContext;
	}
	
	@JavascriptInterface
	public int getDeviceWidthInDp() {
		return ScreenUtils.getWidthInDp((Activity)context);
	}
	
	@JavascriptInterface
	public int getDeviceHeightInDp() {
		return ScreenUtils.getHeightInDp((Activity)context);
	}
	
	@JavascriptInterface
	public String getDeviceLanguage() {
		return Locale.getDefault().getLanguage();
	}

	@JavascriptInterface
	public String getTextFromStrings(String stringName) {
		return StringResources.resolveStringResource(context, stringName);
	}

	@JavascriptInterface
	public String getPackageName() {
		return context.getPackageName();
	}

	@JavascriptInterface
	public void showToast(String toastText) {
		Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show();
	}
}
