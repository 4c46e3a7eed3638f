package com.obrato.news.northamerica.barbadosnews;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every followed link inside the news web view.
 */
class NewsWebViewClient extends WebViewClient {
	
	/** The fragment. */
	final NewsWebFragment fragment;

	NewsWebViewClient(NewsWebFragment fragment) {
		this.fragment = fragment;
	}

	/* (non-Javadoc)
	 * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every link is loaded in this same web view; returning true stops the default handling.
		view.loadUrl(url);
		return true;
	}
}
