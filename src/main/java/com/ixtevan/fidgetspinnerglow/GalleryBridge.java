/*
 * JavaScript bridge for the gallery page. It stores and reads strings in PreferenceStore slots for
 * the data file, gallery item type, wallpaper item type and image path. It also sends back and
 * finish requests to the UI thread. Each call builds a new PreferenceStore for its key, so nothing
 * is cached between calls.
 */
package com.ixtevan.fidgetspinnerglow;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import keys.PreferenceKeys;
import storage.PreferenceStore;

public class GalleryBridge extends AppInfoBridge {
	GalleryBridge(Context context) {
		super(context);
	}

	@JavascriptInterface
	public void backPressed() {
		((Activity) this.context).runOnUiThread(new BackPressedTask(this));
	}

	@JavascriptInterface
	public String getDataFromFile() {
		return new PreferenceStore(this.context, PreferenceKeys.DATA_FILE).get();
	}

	@JavascriptInterface
	public String getGalleryItemTypeFromStorage() {
		String itemType = new PreferenceStore(this.context, PreferenceKeys.GALLERY_ITEM_TYPE).get();
		// The first read with nothing stored writes "0", so the type is defined from then on.
		// SpinnerActivity maps "0" to its default drawables.
		if (itemType == null) {
			saveGalleryItemTypeFromStorage("0");
			itemType = "0";
		}
		return itemType;
	}

	@JavascriptInterface
	public String getWallpaperItemTypeFromStorage() {
		// Unlike the gallery getter, this returns null when nothing is stored.
		return new PreferenceStore(this.context, PreferenceKeys.WALLPAPER_ITEM_TYPE).get();
	}

	@JavascriptInterface
	public void moveActivityToBackground() {
		((Activity) this.context).runOnUiThread(new FinishActivityTask(this));
	}

	@JavascriptInterface
	public void saveDataInFile(String json) {
		new PreferenceStore(this.context, PreferenceKeys.DATA_FILE).set(json);
	}

	@JavascriptInterface
	public void saveGalleryItemTypeFromStorage(String itemType) {
		new PreferenceStore(this.context, PreferenceKeys.GALLERY_ITEM_TYPE).set(itemType);
	}

	@JavascriptInterface
	public void saveImagePath(String path) {
		PreferenceStore prefstore = new PreferenceStore(this.context, PreferenceKeys.IMAGE_PATH);
		prefstore.set(path);
	}

	@JavascriptInterface
	public void showToast(String message) {
		super.showToast(message);
	}
}
