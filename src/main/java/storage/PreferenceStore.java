/*
 * Wraps one string entry of the app's package-named private preferences file.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One text value of the app's single preferences file, stored under its key.
 */
public class PreferenceStore {
	private final SharedPreferences preferences;
	private final String key;

	public PreferenceStore(Context context, String key) {
		// Every store uses this one file, so stores with the same key share a value.
		this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		this.key = key;
	}

	/**
	 * The stored text, or null when nothing was stored under the key.
	 */
	public String get() {
		return preferences.getString(key, null);
	}

	public void set(String value) {
		// apply updates memory at once and writes to disk later, so a following get sees the
		// value.
		preferences.edit().putString(key, value).apply();
	}
}
