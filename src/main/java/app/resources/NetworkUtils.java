/*
 * Checks for a connected active network through the Activity's ConnectivityManager.
 */
package app.resources;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
	// True when the active network is connected.
	public static boolean isNetworkAvailable(Activity activity) {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no network is active, so the null test comes first.
		return (activeNetwork != null) && activeNetwork.isConnected();
	}
}
