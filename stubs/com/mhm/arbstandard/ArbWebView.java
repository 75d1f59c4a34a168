// Stand-in for the maker's outside library (com.mhm.arbstandard), written from its callers: the web view of a page.
package com.mhm.arbstandard;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ArbWebView extends WebView {

	public ArbWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
