/*
 * Gives the display's size in density-independent pixels from the Activity's display metrics.
 */
package app.resources;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtils {
	// Display width in pixels divided by the density.
	public static int getWidthInDp(Activity activity) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// The int cast truncates: 1080 px at density 2.625 gives 411.43, so 411.
		return (int) (metrics.widthPixels / metrics.density);
	}

	public static int getHeightInDp(Activity activity) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return (int) (metrics.heightPixels / metrics.density);
	}
}
