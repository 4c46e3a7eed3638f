/*
 * Shows the news page in the WebView that MainActivity inflated and stored statically, loading
 * MainActivity.currentUrl with JavaScript on and followed links kept inside the view. When no
 * shared view exists it finishes the host activity, starts a fresh MainActivity and returns null.
 */
package com.obrato.news.northamerica.barbadosnews;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class NewsWebFragment extends Fragment {
	
	View fragmentView=null;
	WebView webView=null;	
	
	/* (non-Javadoc)
	 * @see android.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		fragmentView=MainActivity.fragmentView;
		webView=MainActivity.webView;
		System.out.println(fragmentView+"::----::"+webView);
		if(fragmentView==null){
		Intent currentIntent=new Intent(getActivity(),MainActivity.class);
			getActivity().finish();
			startActivity(currentIntent);
				return fragmentView;
		}
		
		webView.setWebViewClient(new NewsWebViewClient(this));
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.loadUrl(MainActivity.currentUrl);
		return fragmentView;
	}
}
