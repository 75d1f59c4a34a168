/*
 * Shows one pager page: an HTML file from raw resources in a web view. The page number is this
 * fragment's `current_page` argument plus the shared static `startNum`, padded to two digits to
 * form the resource name "pageNN". When `Setting.isFastShow` is set, the text is read on a
 * background thread and the search word is highlighted before the page is handed to the view.
 * Otherwise the page loads directly by `android_res` URL. `getHtml` reads the same text for a
 * position without any view.
 */
package com.bridanor.chm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.mhm.arbstandard.ArbFile;
import com.mhm.arbstandard.ArbWebView;

public class AwFragment extends Fragment {
	private int currentPage;
	public static int startNum;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {

			// Missing arguments throw, the exception is swallowed, and `currentPage` stays 0.
			currentPage = getArguments().getInt("current_page", 0);

		} catch (Exception e) {
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return showWeb(inflater, container);
	}

	private View showWeb(final LayoutInflater inflater, ViewGroup container) {

		final View view = inflater.inflate(R.layout.view_page_web, container, false);
		try {
			final int position = this.currentPage + startNum;
			final ArbWebView webview = (ArbWebView) view.findViewById(R.id.webView);
			final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

			webview.getSettings().setJavaScriptEnabled(true);
			// indexSize: 0 small, 1 medium, 2 large.
			webview.getSettings().setTextZoom(75 + 25 * Setting.indexSize);
			
			String strPage = Integer.toString(position);
			// Single digits are zero-padded, so position 7 becomes "07" (page07) while 12 stays
			// "12".
			if (position <= 9) {
				strPage = "0" + strPage;
			}

			if (Setting.isFastShow)
				loadHtmlFast(strPage, webview, progressBar);
			else
				webview.loadUrl("file:///android_res/raw/page" + strPage + ".html");

		} catch (Exception e) {
		}
		return view;
	}
	
	public static String getHtml(final int position) {
		try {
			final int pos = position + startNum;
			String str = Integer.toString(pos);
			
			if (pos <= 9)
				str = "0" + str;

			str = "page" + str;
			final int idfile = ArbFile.getRawID(Global.act, str);

			// A raw ID of 0 means no such resource, so the method returns empty text rather than
			// reading.
			return idfile != 0 ? ArbFile.getFileText(Global.act, idfile) : "";
		} catch (Exception e) {
			return "";
		}
	}
	
	public void loadHtmlFast(final String page, final ArbWebView webview, final ProgressBar progressBar) {
		new Thread() {
			public void run() {
				try {
					// The spinner shows and the web view hides on the UI thread first, while the
					// file read below stays on this worker thread.
					Global.act.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {

								progressBar.setVisibility(View.VISIBLE);
								webview.setVisibility(View.GONE);

							} catch (Exception e) {
							}
						}
					});

					String content = "";
					final int idfile = ArbFile.getRawID(Global.act, "page" + page);
					if (idfile != 0) {

						content = ArbFile.getFileText(Global.act, idfile);
					}

					final String html;

					// if not search, normal
					if (AdapterSearch.searchWord.equals("")) {
						html = content;
					} else {
						// `replace` wraps every literal, case-sensitive match in a red font tag. A
						// search word of "" means no search, so the content is left unchanged.
						html = content.replace(
								AdapterSearch.searchWord,
								"<font color='#ff0000'>" + AdapterSearch.searchWord
										+ "</font>");
					}

					Global.act.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {

								webview.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");

								progressBar.setVisibility(View.GONE);
								webview.setVisibility(View.VISIBLE);
							} catch (Exception e) {
							}
						}
					});

				} catch (Exception e) {
				}
			}
		}.start();
	}
}
