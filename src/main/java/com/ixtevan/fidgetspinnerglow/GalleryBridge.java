package com.ixtevan.fidgetspinnerglow;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import constants.PreferenceKeys;
import storage.PreferenceStore;
import ui.ToastUtils;

public class GalleryBridge extends BaseJsInterface {
	GalleryBridge(Context context) {
		super(context);
	}

	/**
	 * Bridge methods are called off the UI thread, so activity work is posted to it.
	 */
	@JavascriptInterface
	public void backPressed() {
		((Activity) this.context).runOnUiThread(new BackPressedTask(this));
	}

	@JavascriptInterface
	public String getDataFromFile() {
		PreferenceStore prefStore = new PreferenceStore(this.context, PreferenceKeys.SAVED_DATA);
		String value = prefStore.read();
		return value;
	}

	@JavascriptInterface
	public String getGalleryItemTypeFromStorage() {
		String itemType = new PreferenceStore(this.context, PreferenceKeys.GALLERY_ITEM_TYPE).read();
		if (itemType == null) {
			saveGalleryItemTypeFromStorage("0");
			itemType = "0";
		}
		return itemType;
	}

	@JavascriptInterface
	public String getWallpaperItemTypeFromStorage() {
		// Unlike the gallery type, a missing wallpaper type comes back as null.
		String itemType = new PreferenceStore(this.context, PreferenceKeys.WALLPAPER_ITEM_TYPE).read();
		return itemType;
	}

	@JavascriptInterface
	public void moveActivityToBackground() {
		((Activity) this.context).runOnUiThread(new FinishActivityTask(this));
	}

	@JavascriptInterface
	public void saveDataInFile(String json) {
		new PreferenceStore(this.context, PreferenceKeys.SAVED_DATA).write(json);
	}

	@JavascriptInterface
	public void saveGalleryItemTypeFromStorage(String itemType) {
		new PreferenceStore(this.context, PreferenceKeys.GALLERY_ITEM_TYPE).write(itemType);
	}

	@JavascriptInterface
	public void saveImagePath(String path) {
		PreferenceStore prefstore = new PreferenceStore(this.context, PreferenceKeys.IMAGE_PATH);
		prefstore.write(path);
	}

	@JavascriptInterface
	public void showToast(String message) {
		ToastUtils.show(this.context, message);
	}
}
