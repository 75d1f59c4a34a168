/*
 * Builds and shows a dialog that lists the book's chapters and has a search box whose text goes to
 * the list adapter's searchWord. Tapping a row moves the given pager to that row's position,
 * closes the dialog and, outside parts mode, asks the activity for an ad. All setup runs in the
 * constructor, so each new Chapter is one opening of the dialog.
 */
package com.bridanor.chm;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class Chapter {

	private Dialog dialog;
	private AdapterChapter adapter;
	private AutoCompleteTextView editSearch;
	
	public Chapter(final MainApp act,final ViewPager pager) {		
		try {			
			dialog = new Dialog(act);
			dialog.setContentView(R.layout.dialog_chapter);
	        dialog.setTitle(R.string.arb_chapters);
	        dialog.setCanceledOnTouchOutside(true);
	        
		    View layoutTitle=dialog.findViewById(R.id.linearTitle);
		    layoutTitle.setBackgroundColor(TypeApp.defColor);
		    		    		    
			editSearch=(AutoCompleteTextView)dialog.findViewById(R.id.editSearch);
			editSearch.setOnEditorActionListener(new edit_search());
			ImageView imageSearch=(ImageView)dialog.findViewById(R.id.imageSearch);			
			imageSearch.setOnClickListener(new search_click());
			
		    ListView listChapters=(ListView)dialog.findViewById(R.id.listChapter);
	        // The clicked row position is passed unchanged to pager.setCurrentItem, so row N must
	        // stand for page N of the loaded book.
	        adapter=new AdapterChapter(dialog,listChapters);
		    listChapters.setAdapter(adapter);
		    listChapters.setClickable(true);
		    
		    // A zero cache colour hint is transparent, so scrolling the list does not paint an
		    // opaque background over the dialog's own colours.
		    listChapters.setCacheColorHint(0);
	    	
			listChapters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The page is changed before the dismiss; in parts mode no ad is requested
					// from this dialog.
					pager.setCurrentItem(position);
				    dialog.dismiss();
			    	if (!TypeApp.isParts){
			    		act.showAdmobThread();
			    	}
				}
			});
			
			dialog.show();
		} catch (Exception ex) {
		}
	}
	
	private class search_click implements View.OnClickListener {
	    public void onClick(View v) {
	    	try {
	    		// Any exception from the search is caught here, so a failed search leaves the
	    		// dialog open and unchanged.
	    		adapter.searchWord(editSearch.getText().toString());			
			} catch (Exception ex) {
				
			}	    	
	    }
	}
	
	private class edit_search implements TextView.OnEditorActionListener {
		public boolean onEditorAction(TextView v, int actionId,	KeyEvent event) {
			// Only the keyboard's search action runs a search; returning false for other actions
			// lets the text view handle them normally.
			if (actionId==EditorInfo.IME_ACTION_SEARCH) {
				adapter.searchWord(editSearch.getText().toString());
				return true;
			}
			return false;
		}
	}
	
}
