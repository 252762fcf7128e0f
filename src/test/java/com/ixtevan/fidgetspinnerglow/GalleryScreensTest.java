/*
 * Robolectric tests of the gallery and wallpaper screens: each is created, its script interface is
 * taken from the shadow WebView by the name it was registered under, and the tests call it as the
 * page would. They check the stored choices, the shared preferences entries, back navigation to
 * the menu and the restart on rotation.
 */
package com.ixtevan.fidgetspinnerglow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import keys.PreferenceKeys;
import storage.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class GalleryScreensTest {

	/**
	 * getNextStartedActivity removes the intent it returns, so each call sees the next start.
	 */
	private void assertBackOpensTheMenu(Activity screen) {
		assertEquals(MenuActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void galleryStoresThePickedSpinner() {
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).create().get();
		assertEquals("file:///android_asset/gallery.html", shadowOf(gallery.webView).getLastLoadedUrl());
		GalleryBridge bridge = (GalleryBridge) shadowOf(gallery.webView).getJavascriptInterface("GalleryInterface");

		// Robolectric starts each test with empty preferences, so this "0" comes from creating the
		// gallery, and the direct read shows it is stored.
		assertEquals("0", bridge.getGalleryItemTypeFromStorage());
		assertEquals("0", new PreferenceStore(gallery, PreferenceKeys.GALLERY_ITEM_TYPE).get());
		bridge.saveGalleryItemTypeFromStorage("4");
		assertEquals("4", new PreferenceStore(gallery, PreferenceKeys.GALLERY_ITEM_TYPE).get());
		assertNull(bridge.getWallpaperItemTypeFromStorage());
		// Creating the gallery does not count a launch.
		assertEquals(0, bridge.getAppLaunchCounter());

		bridge.backPressed();
		assertBackOpensTheMenu(gallery);
	}

	@Test
	public void wallpaperStoresThePickedWallpaper() {
		WallpaperActivity wallpaper = Robolectric.buildActivity(WallpaperActivity.class).create().get();
		assertEquals("file:///android_asset/wallpaper.html", shadowOf(wallpaper.webView).getLastLoadedUrl());
		WallpaperBridge bridge = (WallpaperBridge) shadowOf(wallpaper.webView).getJavascriptInterface("WallpaperInterface");

		assertNull(bridge.getWallpaperItemTypeFromStorage());
		assertEquals("0", bridge.getGalleryItemTypeFromStorage());
		// On this bridge the save writes the wallpaper entry, and the gallery entry stays unset
		// though the getter above returned "0".
		bridge.saveGalleryItemTypeFromStorage("12");
		assertEquals("12", new PreferenceStore(wallpaper, PreferenceKeys.WALLPAPER_ITEM_TYPE).get());
		assertNull(new PreferenceStore(wallpaper, PreferenceKeys.GALLERY_ITEM_TYPE).get());

		bridge.backPressed();
		assertBackOpensTheMenu(wallpaper);
	}

	@Test
	public void theScreensShareDataAndChoices() {
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).create().get();
		GalleryBridge galleryBridge = (GalleryBridge) shadowOf(gallery.webView).getJavascriptInterface("GalleryInterface");
		WallpaperActivity wallpaper = Robolectric.buildActivity(WallpaperActivity.class).create().get();
		WallpaperBridge wallpaperBridge = (WallpaperBridge) shadowOf(wallpaper.webView).getJavascriptInterface("WallpaperInterface");

		// Both screens use the one package-named preferences file, so what one bridge saves the
		// other reads.
		galleryBridge.saveDataInFile("{\"spins\":3}");
		assertEquals("{\"spins\":3}", wallpaperBridge.getDataFromFile());
		wallpaperBridge.saveGalleryItemTypeFromStorage("7");
		assertEquals("7", galleryBridge.getWallpaperItemTypeFromStorage());
		galleryBridge.saveImagePath("/a.png");
		assertEquals("/a.png", new PreferenceStore(gallery, PreferenceKeys.IMAGE_PATH).get());

		// Each bridge's moveActivityToBackground is expected to finish its own screen.
		galleryBridge.moveActivityToBackground();
		wallpaperBridge.moveActivityToBackground();
		assertTrue(gallery.isFinishing());
		assertTrue(wallpaper.isFinishing());
	}

	@Test
	public void rotatingRestartsBothScreens() {
		for (Class<? extends Activity> screen : new Class[] { GalleryActivity.class, WallpaperActivity.class }) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create();
			Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
			landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
			// The test expects the screen to finish and start an intent equal to its own,
			// relaunching itself.
			controller.configurationChange(landscape);
			assertTrue(controller.get().isFinishing());
			assertEquals(controller.get().getIntent(), shadowOf(controller.get()).getNextStartedActivity());
		}
	}
}
