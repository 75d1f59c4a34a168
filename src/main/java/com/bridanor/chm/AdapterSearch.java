/*
 * Searches raw page resources for a term on a background thread and lists the hits in a dialog.
 * ExcutSearchWordDialog shows a progress spinner and runs either ExcutSearchChapter, over the
 * current book's pages, or ExcutSearchAll, over every part in adapterParts. Both fill the shared
 * static word array and counters, then build dialogSearch on the UI thread with a new
 * AdapterSearch reading those statics. Tapping a hit closes the dialog, opens its part when needed
 * and moves the pager. Repeating the same term in the same mode reshows the existing dialog
 * instead of searching again.
 */
package com.bridanor.chm;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mhm.arbstandard.ArbFile;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AdapterSearch extends BaseAdapter {

	/**
	 * Cap on stored hits; RowView keeps counting past it.
	 */
	private static final int MaxSearch = 1000;
  /**
   * Number of stored hits, returned by getCount.
   */
  private static int RowCount;
  /**
   * Records which mode built dialogSearch: true for all parts, false for chapters. It is checked
   * with searchWord to decide reuse.
   */
  public static boolean isSearchAllHold = true;
	/**
	 * Shared hit storage, overwritten by each search. Slots past RowCount may still hold older
	 * hits, but getCount hides them.
	 */
	private static TRow[] word = new TRow[MaxSearch];
  private Dialog dialog;
	/**
	 * All hits found, including those dropped past MaxSearch.
	 */
	public static int RowView;
	public static Dialog dialogSearch;
	/**
	 * True when the hits come from ExcutSearchAll. It shows the part column and makes a click open
	 * the part first.
	 */
	private static boolean IsPart;
  public static String searchWord = "";

  public AdapterSearch(final Dialog dialog, ListView list, String text) {
    super();
    this.dialog = dialog;
		// The handler indexes the static word array by list position, so it always reads the
		// latest search's hits.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapter , View view, int i, long id) {
				try {
					dialogSearch.cancel();
          Global.searchWord = searchWord;
					if (IsPart) {
            // The part is opened before the pager moves, because Number is a page index within
            // that part.
            Global.act.OpenPart(word[i].PartPos);
					}
	        Global.act.pager.setCurrentItem(word[i].Number);
				} catch (Exception e) {
				}
			}
    });
  }

  public int getCount() {
    return RowCount;
  }

  private class WordView {
    TextView textPart;
    TextView textChapter;
    TextView textDescription;
  }

  public Object getItem(int position) {
    return position;
  }

  public long getItemId(int position) {
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    WordView wordView;
    LayoutInflater inflater = null;
    View rowView = convertView;
		try {
	    inflater = dialog.getLayoutInflater();
	    if (rowView != null)
	      wordView = (WordView) rowView.getTag();
	    else {
	      wordView = new WordView();
	      rowView = inflater.inflate(R.layout.box_search, null);
	      wordView.textPart = (TextView) rowView.findViewById(R.id.textPart);
	      wordView.textChapter = (TextView) rowView.findViewById(R.id.textChapter);
	      wordView.textDescription = (TextView) rowView.findViewById(R.id.textDescription);
	      // Part visibility is set only at inflation, so a recycled row keeps the state from when
	      // it was created.
	      if (IsPart)
	        wordView.textPart.setVisibility(View.VISIBLE);
	      rowView.setTag(wordView);
	    }
			if(word[position] != null){
        wordView.textPart.setText(word[position].Part);
        wordView.textChapter.setText(word[position].Chapter);
        // The HTML renders the orange highlight tags; ImageGetter supplies no drawable for any img
        // tag.
        wordView.textDescription.setText(Html.fromHtml(word[position].Description, new ImageGetter(), null));
			} else {
        wordView.textPart.setText("");
        wordView.textChapter.setText("");
        wordView.textDescription.setText("");
			}
	    return (rowView);
		} catch (Exception e) {
			Global.addMes("Error: " + e.getMessage());
    }
    return (rowView);
  }
  private class ImageGetter implements Html.ImageGetter {

      public ImageGetter()
      {
      }

      @Override
      public Drawable getDrawable(String source)
      {
          return null;
      }

  }

	private static void ExcutSearchChapter(final String text){
		
		// Same term, chapter mode, and a dialog already built: reshow it without searching.
		if (dialogSearch!= null && searchWord.equals(text) && isSearchAllHold == false){
			Global.act.runOnUiThread(new Runnable() {
        public void run() {
					dialogSearch.show();
        }
      });
			return;
		}
		try{
    	isSearchAllHold = false;
  	  RowView = 0;
  		int myrow = -1;
  		IsPart = false;
  		searchWord = text;
  		// Cleared so that a search with no hits is not reused and runs again next time.
  		dialogSearch = null;
			// The resource name is "page" plus i + startNum, padded to two digits. For example, i
			// 3 with startNum 0 gives "page03", and with startNum 10 gives "page13".
			for(int i = TypeApp.pageStart + 1; i < Global.PageCount; i++){
	    	int iNum = i + AwFragment.startNum;
				String sp = Integer.toString(iNum);
				if (iNum <= 9)
					sp = "0" + sp;
				int id = Global.act.getResources().getIdentifier("page" + sp, "raw", Global.act.getPackageName());
				// Pages without a resource (id 0) are skipped.
				if (id != 0){
	      	String pageText = ArbFile.getFileText(Global.act, id);
					// Every match counts; only the first match of a page is listed unless Setting.isMorePage
					for(int indexInPage = -1 , first = 1; first != 0 || indexInPage >= 0; first = 0){
		        if(first == 0){
							RowView++;
							if (MaxSearch > (myrow + 1)){
	      		  	int p = myrow + 1;
	      				word[p] = new TRow();
	      				word[p].Number = i;
	      				word[p].Chapter = Global.Title[i];
	      				word[p].Part = "";
	      				int len = pageText.length();
	      		    // The snippet runs at most 1000 characters from the hit. For a 5000-character
	      		    // page with a hit at 200, it is substring(200, 1200).
	      		    if(len -indexInPage > 1000) len = indexInPage + 1000;
	      				String result = pageText.substring(indexInPage, len);
	      				// Every occurrence of the term in the snippet is wrapped in an orange font
	      				// tag for Html.fromHtml in getView.
	      				word[p].Description = result.replace(text, "<font color='#ff9900'>"+text+"</font>");
								myrow = p;
	      			}
		        }
						if(indexInPage != -1 && !Setting.isMorePage)
							break;
						indexInPage++;
						indexInPage = pageText.indexOf(text, indexInPage);
					}
				}
			}
			// With no hit, this mode returns silently, unlike ExcutSearchAll.
			if (myrow == -1) return;
			RowCount = myrow + 1;
  		     
			// The dialog is built on the UI thread because this method runs on the worker thread
			// started by ExcutSearchWordDialog.
			Global.act.runOnUiThread(new Runnable() {
        public void run() {
    			dialogSearch = new Dialog(Global.act);
    			dialogSearch.setTitle(R.string.arb_search);
    			dialogSearch.setContentView(R.layout.dialog_list);
    			ListView list = (ListView) dialogSearch.findViewById(R.id.listView);
    			list.setAdapter(new AdapterSearch(dialogSearch, list, text));
    			TextView textView = (TextView) dialogSearch.findViewById(R.id.textCount);
    			textView.setText(Global.act.getString(R.string.arb_search_results_phenomenon) + ": " + Integer.toString(RowCount));
    			textView = (TextView) dialogSearch.findViewById(R.id.textView);
    			textView.setText(Global.act.getString(R.string.arb_research_results) + ": " + Integer.toString(RowView));
    			dialogSearch.findViewById(R.id.linearCount).setBackgroundColor(TypeApp.defColor);
     
    			// RowView exceeds RowCount only when hits past MaxSearch were dropped.
    			if (RowView != RowCount){
    				Global.showMes(Global.act.getString(R.string.arb_results_more_than) + " " + Integer.toString(MaxSearch));
    			}
    			dialogSearch.show();
        }
      });
		} catch (Exception e) {
			Global.addError("Not Found: Error", e);
		}
	}

	private static void ExcutSearchAll(final String text) {
		try{
			// Same reuse rule as the chapter search, but for all-parts mode.
			if (dialogSearch!= null && searchWord.equals(text) && isSearchAllHold){
				Global.act.runOnUiThread(new Runnable() {
	        public void run() {
						dialogSearch.show();
	        }
	      });
				return;
			}
      isSearchAllHold = true;
  		int myrow = -1;
  		RowView = 0;
  		IsPart = true;
  		searchWord = text;
  		dialogSearch = null;
  		// For each part, raw "chaptersNN" lists its titles one per line and "start_pageNN" holds
  		// its page offset.
  		for(int part = 0; part < Global.act.adapterParts.RowCount; part++){
  			String sp = Integer.toString(part);
  			if (part <= 9)
  				sp = "0" + sp;
  			int id = Global.act.getResources().getIdentifier("chapters" + sp, "raw", Global.act.getPackageName());
  			int idStart = Global.act.getResources().getIdentifier("start_page" + sp, "raw", Global.act.getPackageName());
        int PageStart = ArbFile.getFileNum(Global.act, idStart);
  			// A part with more than TypeApp.MaxPage title lines overflows this array, and the outer
  			// catch then ends the whole search.
  			String[] title = new String[TypeApp.MaxPage];
  	    InputStream inputStream = Global.act.getResources().openRawResource(id);
  	    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
  	    int count = 0;
  	    String line = null;
  	    while (true) {
  	      line = in.readLine();
  	      if (line == null) break;
  				title[count] = line;
  	      count++;
  	    }
  	    in.close();
  	    if (count > 0){
  	    	// i indexes the part's title lines, and its page resource is page(i + PageStart). For
  	    	// example, PageStart 20 and i 1 give "page21".
  	    	for(int i = TypeApp.pageStart + 1; i < count; i++){
          int iNum = i + PageStart;
  				String sp2 = Integer.toString(iNum);
  				if (iNum <= 9)
  					sp2 = "0" + sp2;
  				int id2 = Global.act.getResources().getIdentifier("page" + sp2, "raw", Global.act.getPackageName());
  				if (id2 == 0) continue;
	      	String pageText = ArbFile.getFileText(Global.act, id2);
					// Every match counts; only the first match of a page is listed unless Setting.isMorePage
					for(int indexInPage = -1 , first = 1; first != 0 || indexInPage >= 0; first = 0){
		        if(first == 0){
								RowView++;
		        	if (MaxSearch >(myrow + 1)){
	      				int p = myrow + 1;
	      				word[p] = new TRow();
	      				// Number is the page index within the part, which the click handler passes
	      				// to the pager after OpenPart.
	      				word[p].Number = i;
	      				word[p].Chapter = title[i];
	      				word[p].Part = Global.act.adapterParts.Row[part].Name;
	      				// Part index handed to OpenPart when the hit is tapped.
	      				word[p].PartPos = part;
	      				int len = pageText.length();
	      				if(len -indexInPage > 1000) len = indexInPage + 1000;
	      				String result = pageText.substring(indexInPage, len);
	      				word[p].Description = result.replace(text, "<font color='#ff9900'>"+text+"</font>");
								myrow = p;
	      			}
		        }
						if(indexInPage != -1 && !Setting.isMorePage)
							break;
						indexInPage++;
		        indexInPage = pageText.indexOf(text, indexInPage);
					}
  	  	}
      }
  		}
			// Unlike the chapter search, a miss here shows "Not Found".
			if (myrow == -1) {
				Global.showMes("Not Found");
				return;
			}
			RowCount = myrow + 1;
  		Global.act.runOnUiThread(new Runnable() {
        public void run() {
    			dialogSearch = new Dialog(Global.act);
    			dialogSearch.setTitle(R.string.arb_search);
    			dialogSearch.setContentView(R.layout.dialog_list);
    			ListView list = (ListView) dialogSearch.findViewById(R.id.listView);
    			list.setAdapter(new AdapterSearch(dialogSearch, list, text));
    			TextView textView = (TextView) dialogSearch.findViewById(R.id.textCount);
    			textView.setText(Global.act.getString(R.string.arb_search_results_phenomenon) + ": " + Integer.toString(RowCount));
    			textView = (TextView) dialogSearch.findViewById(R.id.textView);
    			textView.setText(Global.act.getString(R.string.arb_research_results) + ": " + Integer.toString(RowView));
    			dialogSearch.findViewById(R.id.linearCount).setBackgroundColor(TypeApp.defColor);
      		// Here the dialog is shown before the overflow message, the reverse of the chapter
      		// path.
      		dialogSearch.show();
    			if (RowView != RowCount){
    				Global.showMes(Global.act.getString(R.string.arb_results_more_than) + " " + Integer.toString(MaxSearch));
    			}
        }
      });
  	} catch (Exception e) {
  		Global.addError("Not Found: Error", e);
  	}
	}

	public static void ExcutSearchWordDialog(final String word, final boolean isChapter){
		// An empty term does nothing and shows no spinner.
		if (word.equals("")) return;
   	final ProgressDialog dialog = ProgressDialog.show(Global.act, "", "Search. Please wait...", true);
  	new Thread() {
    	public void run() {
  	  	try {
  				sleep(1);
  	  		// The spinner stays up while the search runs on this new thread.
  	  		if(isChapter) ExcutSearchChapter(word);
  	  		else ExcutSearchAll(word);
  			} catch (Exception e) {
  				Global.addMes("Error: " + e.getMessage());
  			}
  	  	// The cancel is in a separate try, so the spinner closes even if the search threw.
  	  	try {
  	  		sleep(1);
  	    	dialog.cancel();
  			} catch (Exception e) {
  				Global.addMes("Error: " + e.getMessage());
  			}
    	}
    }.start();
  }

	/**
	 * One hit: page index, part name and index, chapter title, and an HTML snippet of up to 1000
	 * characters.
	 */
	public static class TRow {
		public int Number = 0; 
		public String Part = ""; 
		public int PartPos = 0; 
		public String Chapter = ""; 
		public String Description = "";
	}

}
