/*
 * Names the page-mode codes.
 */
package constants;

/**
 * How a web view screen shows its page.
 */
public class PageModes {
	/**
	 * Equals 0, the value an unset int field such as pageMode already holds.
	 */
	public static final int DEFAULT = 0;
}
