/*
 * Keeps a launch count as text in preferences, raising it by one per check until it reaches the
 * limit.
 */
package ui;

import android.content.Context;

import keys.PreferenceKeys;
import storage.PreferenceStore;

/**
 * Counts the app's launches, as decimal text, up to a limit.
 */
public class LaunchCounter {
	private final PreferenceStore store;

	public LaunchCounter(Context context) {
		this.store = new PreferenceStore(context, PreferenceKeys.APPLICATION_LAUNCH_COUNTER);
	}

	/**
	 * Counts this launch while the count is below limit.
	 */
	public void check(int limit) {
		String countAsString = store.get();
		// With limit 2: unset gives 0 and stores "1", then "2", after which the count stays 2;
		// non-numeric text makes parseInt throw.
		int count = (countAsString != null) ? Integer.parseInt(countAsString) : 0;
		if (count < limit) {
			store.set(String.valueOf(count + 1));
		}
	}
}
