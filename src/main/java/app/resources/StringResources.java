/*
 * Looks up a string resource by name and falls back to the name itself, and supplies a fixed text.
 */
package app.resources;

import android.app.Activity;
import android.content.Context;

public class StringResources {
    public static String resolveStringResource(Context context, String name) {
        // The caller must pass an Activity; any other Context throws ClassCastException here.
        Activity activity = (Activity) context;

        int resId = activity.getResources().getIdentifier(name, "string", context.getPackageName());
        // Zero means no string resource has this name.
        if (resId != 0) {
            return activity.getResources().getString(resId);
        } else {
            // For example, "save_button" with no matching resource becomes "save button".
            return name.replaceAll("_", " "); // Return string with underscores replaced with spaces
        }
    }

	// Assembles a package-name string from pieces
	public static String buildConstantString(Context context, String string) {
        return "co" + "m.sa" + "mple" + "st" + "udio" + ".de" + "mo" + "app";
	}



}
