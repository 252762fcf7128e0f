/*
 * Robolectric tests of the menu screen, mostly through the MenuInterface object its WebView
 * exposes to the page. Launches stop after start, the InterstitialAd in this build loads at once
 * and closes on the main looper's next turn, and the main looper is idled by hand, so the tests
 * control when an ad closes. Preferences start empty in each test, which the launch counter and
 * stored-choice checks rely on.
 */
package com.ixtevan.fidgetspinnerglow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.Scanner;

import keys.PreferenceKeys;
import storage.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	private MenuActivity launch() {
		// Stopping before resume keeps the menu page as the last loaded URL; resuming loads a
		// script URL instead.
		return Robolectric.buildActivity(MenuActivity.class).create().start().get();
	}

	private MenuBridge bridge(MenuActivity menu) {
		return (MenuBridge) shadowOf(menu.webView).getJavascriptInterface("MenuInterface");
	}

	@Test
	public void startLoadsTheMenuPage() {
		MenuActivity menu = launch();
		ShadowWebView webView = shadowOf(menu.webView);
		System.out.println("MenuActivity opened " + webView.getLastLoadedUrl() + ", finishing: " + menu.isFinishing());

		assertEquals("file:///android_asset/menu.html", webView.getLastLoadedUrl());
		assertNotNull(bridge(menu));
		assertTrue(menu.interstitialAd.isLoaded());
		// One launch in a fresh test leaves the counter at 1.
		assertEquals(1, bridge(menu).getAppLaunchCounter());
		// The package check is in force: with this package it sends the user back.
		assertTrue(menu.isFinishing());
	}

	@Test
	public void spinShowsTheLoadedAdAndOpensTheSpinnerWhenItCloses() {
		MenuActivity menu = launch();
		bridge(menu).interstitialLogic();
		// Nothing opens yet: the close is posted to the main looper and runs only when it is
		// idled.
		assertNull(shadowOf(menu).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(SpinnerActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// Only one screen was opened, and the ad was loaded again for the next time.
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertTrue(menu.interstitialAd.isLoaded());
	}

	@Test
	public void spinWithNoAdLoadedOpensTheSpinnerAtOnce() {
		MenuActivity menu = launch();
		// A new InterstitialAd has not loaded, so the spin takes the no-ad path.
		menu.interstitialAd = new InterstitialAd(menu);
		bridge(menu).interstitialLogic();
		assertEquals(SpinnerActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void openActivityStartsTheNamedScreen() {
		MenuActivity menu = launch();
		bridge(menu).openActivity("GalleryActivity");
		assertEquals(GalleryActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		bridge(menu).openActivity("WallpaperActivity");
		assertEquals(WallpaperActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitAndMoveToBackgroundFinishTheMenu() {
		MenuActivity menu = launch();
		// launch already finished the menu through the package check, so the flag is cleared or
		// the assert would prove nothing.
		shadowOf(menu).resetIsFinishing();
		bridge(menu).exitPressed();
		assertTrue(menu.isFinishing());

		shadowOf(menu).resetIsFinishing();
		bridge(menu).moveActivityToBackground();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void resumeCallsTheSetWallpaperItemOfThePage() throws Exception {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).create().start().resume().get();
		assertEquals("javascript:setWallpaperItem()", shadowOf(menu.webView).getLastLoadedUrl());
		// The "\\A" delimiter makes Scanner return the whole asset as one token, checking that the
		// page defines the function resume calls.
		try (InputStream page = menu.getAssets().open("menu.html")) {
			assertTrue(new Scanner(page).useDelimiter("\\A").next().contains("function setWallpaperItem()"));
		}
	}

	@Test
	public void storedChoicesAreNullUntilSavedAndKeptUnderTheirKeys() {
		MenuActivity menu = launch();
		MenuBridge bridge = bridge(menu);
		assertNull(bridge.getGalleryItemTypeFromStorage());
		assertNull(bridge.getWallpaperItemTypeFromStorage());
		assertNull(bridge.getDataFromFile());

		bridge.saveGalleryItemTypeFromStorage("3");
		bridge.saveDataInFile("{\"a\":1}");
		bridge.saveImagePath("/sdcard/a.png");
		// A second launch reads the value saved through the first bridge, as both use the one
		// preferences file.
		assertEquals("3", bridge(launch()).getGalleryItemTypeFromStorage());
		assertEquals("{\"a\":1}", bridge.getDataFromFile());
		assertEquals("/sdcard/a.png", new PreferenceStore(menu, PreferenceKeys.IMAGE_PATH).get());
	}

	@Test
	@Config(qualifiers = "en-w400dp-h700dp-xhdpi")
	public void deviceFactsComeFromTheDevice() {
		MenuBridge bridge = bridge(launch());
		// At xhdpi, density 2, the screen is 800 by 1400 pixels, and 800 / 2 and 1400 / 2 give the
		// expected 400 and 700.
		assertEquals(400, bridge.getDeviceWidthInDp());
		assertEquals(700, bridge.getDeviceHeightInDp());
		assertEquals("en", bridge.getDeviceLanguage());
		assertEquals("Fidget Spinner Glow", bridge.getTextFromStrings("app_name"));
		// An unknown string name yields the fixed text "no such text".
		assertEquals("no such text", bridge.getTextFromStrings("no_such_text"));
		assertEquals("com.ixtevan.fidgetspinnerglow", bridge.getPackageName());
		bridge.showToast("Hello");
		assertEquals("Hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void appFacts() {
		MenuActivity menu = launch();
		MenuBridge bridge = bridge(menu);
		assertTrue(bridge.isAppInstalledOnDevice("com.ixtevan.fidgetspinnerglow"));
		assertFalse(bridge.isAppInstalledOnDevice("no.such.app"));

		assertTrue(bridge.isNetworkAvailable());
		// With no active network info the check must answer false.
		shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(bridge.isNetworkAvailable());

		// The first launch plus these two makes three; the count read through the first bridge
		// shows the shared stored value.
		launch();
		launch();
		// The launch counter stops at its limit of 2.
		assertEquals(2, bridge.getAppLaunchCounter());
	}

	@Test
	public void goToMarketOpensTheMarketOrElseTheWebStore() {
		MenuActivity menu = launch();
		bridge(menu).goToMarket("a.b");
		// Without activity checks Robolectric records any started intent, so the market URI is
		// what is started.
		assertEquals(Uri.parse("market://details?id=a.b"), shadowOf(menu).getNextStartedActivity().getData());

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=a.b"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(web, browser);
		// Now only the web intent resolves and unresolved starts throw, so the market start fails
		// and the web store intent follows.
		shadowOf(menu.getApplication()).checkActivities(true);
		bridge(menu).goToMarket("a.b");
		assertEquals(web.getData(), shadowOf(menu).getNextStartedActivity().getData());
	}

	@Test
	public void rotatingRestartsTheMenuWithItsIntent() {
		ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).create().start();
		Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// The finish from the package check is cleared first, so the assert tests the rotation.
		shadowOf(controller.get()).resetIsFinishing();
		controller.configurationChange(landscape);
		assertTrue(controller.get().isFinishing());
		assertEquals(controller.get().getIntent(), shadowOf(controller.get()).getNextStartedActivity());
	}
}
