/*
 * Serves the menu page's script, extending the app info bridge with navigation (back, background,
 * next step, opening named activities) and string persistence through PreferenceStore. Navigation
 * is handed to the activity's UI thread as tasks because WebView calls bridge methods on a
 * background thread. The data file and wallpaper item type keys are also written by
 * WallpaperBridge, so both screens read the same values.
 */
package com.ixtevan.fidgetspinnerglow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import keys.PreferenceKeys;
import storage.PreferenceStore;

public class MenuBridge extends AppInfoBridge {

	MenuBridge(Context appContext) {
		super(appContext);
	}

	@JavascriptInterface
	public void exitPressed() {
		Activity activity = (Activity) context;
		// Context must be an Activity here, as in each navigation method below.
		activity.runOnUiThread(new MenuBackPressTask(this));
	}

	@JavascriptInterface
	public void moveActivityToBackground() {
		Activity activity = (Activity) context;
		activity.runOnUiThread(new MenuFinishTask(this));
	}

	@JavascriptInterface
	public void interstitialLogic() {
		Activity activity = (Activity) context;
		activity.runOnUiThread(new NavigateNextTask(this));
	}

	@JavascriptInterface
	public void openActivity(String activityName) {
		Activity fromActivity = (Activity) context;

		Intent nextActivity = new Intent();
		String packageName = fromActivity.getPackageName();

		// The class name is the application package, a dot and the given name, so
		// "SpinnerActivity" becomes "<package>.SpinnerActivity"; a name matching no declared
		// activity makes startActivity throw ActivityNotFoundException.
		nextActivity.setClassName(packageName, packageName + "." + activityName);
		nextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		fromActivity.startActivity(nextActivity);
	}

	@JavascriptInterface
	public void saveGalleryItemTypeFromStorage(String itemType) {
		PreferenceStore writer = new PreferenceStore(context, PreferenceKeys.GALLERY_ITEM_TYPE);
		writer.set(itemType);
	}

	@JavascriptInterface
	public String getGalleryItemTypeFromStorage() {
		// The gallery type has its own key here, unlike WallpaperBridge, whose gallery methods use
		// the wallpaper key.
		PreferenceStore reader = new PreferenceStore(context, PreferenceKeys.GALLERY_ITEM_TYPE);
		return reader.get();
	}

	@JavascriptInterface
	public String getWallpaperItemTypeFromStorage() {
		PreferenceStore reader = new PreferenceStore(context, PreferenceKeys.WALLPAPER_ITEM_TYPE);
		return reader.get();
	}

	@JavascriptInterface
	public void saveDataInFile(String dataJson) {
		PreferenceStore writer = new PreferenceStore(context, PreferenceKeys.DATA_FILE);
		writer.set(dataJson);
	}

	@JavascriptInterface
	public String getDataFromFile() {
		PreferenceStore reader = new PreferenceStore(context, PreferenceKeys.DATA_FILE);
		return reader.get();
	}

	@JavascriptInterface
	public void saveImagePath(String path) {
		PreferenceStore writer = new PreferenceStore(context, PreferenceKeys.IMAGE_PATH);
		writer.set(path);
	}

	@Override
	@JavascriptInterface
	public void showToast(String toastText) {
		super.showToast(toastText);
	}
}
