/*
 * Serves the wallpaper page's script, extending the app info bridge with back and background
 * navigation, posted to the UI thread, and string storage through PreferenceStore. Both gallery
 * item methods here use the wallpaper item type key, so that value is what
 * MenuBridge.getWallpaperItemTypeFromStorage later reads.
 */
package com.ixtevan.fidgetspinnerglow;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import keys.PreferenceKeys;
import storage.PreferenceStore;

public class WallpaperBridge extends AppInfoBridge {

	
	WallpaperBridge(Context appContext) {
		super(appContext);
	}

	@JavascriptInterface
	public void moveActivityToBackground() {
		Activity activity = (Activity) context;
		activity.runOnUiThread(new WallpaperFinishTask(this));
	}

	@JavascriptInterface
	public void backPressed() {
		Activity activity = (Activity) context;
		activity.runOnUiThread(new WallpaperBackPressTask(this));
	}

	@JavascriptInterface
	public void saveGalleryItemTypeFromStorage(String itemType) {
		PreferenceStore writer = new PreferenceStore(context, PreferenceKeys.WALLPAPER_ITEM_TYPE);
		writer.set(itemType);
	}

	@JavascriptInterface
	public String getGalleryItemTypeFromStorage() {
		PreferenceStore reader = new PreferenceStore(context, PreferenceKeys.WALLPAPER_ITEM_TYPE);
		String itemType = reader.get();

		// Store and return the default type when nothing was saved yet
		if (null == itemType) {
			// Persisting the default means later plain reads, here or from the menu bridge, return
			// "0" instead of null.
			saveGalleryItemTypeFromStorage("0");
			itemType = "0";
		}

		return itemType;
	}

	@JavascriptInterface
	public String getWallpaperItemTypeFromStorage() {
		PreferenceStore reader = new PreferenceStore(context, PreferenceKeys.WALLPAPER_ITEM_TYPE);
		return reader.get();
	}

	@JavascriptInterface
	public void saveDataInFile(String dataJson) {
		// The same key as MenuBridge's data file, so both screens share one stored JSON string.
		PreferenceStore writer = new PreferenceStore(context, PreferenceKeys.DATA_FILE);
		writer.set(dataJson);
	}

	@JavascriptInterface
	public String getDataFromFile() {
		PreferenceStore reader = new PreferenceStore(context, PreferenceKeys.DATA_FILE);
		return reader.get();
	}

	@Override
	@JavascriptInterface
	public void showToast(String toastText) {
		super.showToast(toastText);
	}
}
