/*
 * Base Activity that lets a subclass's configure set the layout and view ids and a URL, then
 * inflates the layout, enables scripts and loads the URL.
 */
package ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * A screen that shows one page in a WebView. Subclasses fill the fields in configure().
 */
public class WebViewActivity extends Activity {
	public Context context;
	public int pageMode;
	public String pageUrl;
	public int layoutId;
	public int containerId;
	public int webViewId;
	public WebView webView;

	public void configure() {
	}

	/**
	 * The base setup: the page's scripts are on, so they can call the registered interfaces.
	 */
	@SuppressLint({ "SetJavaScriptEnabled" })
	public void setupWebView(WebView webView) {
		webView.getSettings().setJavaScriptEnabled(true);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		// configure runs after context is set and before the ids are used, as setContentView,
		// findViewById and loadUrl read what it fills.
		configure();
		setContentView(this.layoutId);
		this.webView = findViewById(this.webViewId);
		setupWebView(this.webView);
		this.webView.loadUrl(this.pageUrl);
	}
}
