/*
 * Key names for the text entries that PreferenceStore keeps in the app's preferences file.
 */
package keys;

/**
 * Names under which the screens store their values in the app's preferences.
 */
public class PreferenceKeys {
	/**
	 * LaunchCounter keeps its decimal count under this key.
	 */
	public static final String APPLICATION_LAUNCH_COUNTER = "application_launch_counter";
	public static final String GALLERY_ITEM_TYPE = "gallery_item_type";
	public static final String WALLPAPER_ITEM_TYPE = "wallpaper_item_type";
	public static final String DATA_FILE = "data_file";
	public static final String IMAGE_PATH = "image_path";
}
