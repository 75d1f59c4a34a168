/*
 * Lists chapter titles from Global.Title in a dialog's ListView and lets a typed term highlight
 * and scroll to one row. The constructor copies Global.PageCount titles into row; getView renders
 * each row using selectRow for the yellow highlight; searchWord sets selectRow, redraws through
 * notifyDataSetChanged and scrolls the list. Shown numbers are offset by TypeApp.pageStart, so
 * rows at or before it carry no number.
 */
package com.bridanor.chm;

import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class AdapterChapter extends BaseAdapter {
  
	public class TRow {
		/**
		 * One chapter row: its index in Global.Title and the title text.
		 */
		public int num = 0; public String name = "";
	}
	public TRow[] row;
	private ListView list;
  private Dialog dialog;
  /**
   * Index of the highlighted row; -1 means no row is highlighted.
   */
  private int selectRow = -1;
  public AdapterChapter(Dialog dialog, ListView list) {
    try {
      this.list = list;
      selectRow = -1;
      this.dialog = dialog;

      // If Global.Title holds fewer than PageCount entries, the swallowed exception leaves the
      // later entries null, and getView then shows them blank.
      row = new TRow[Global.PageCount];
      for (int i = 0; i < Global.PageCount; i++) {
        row[i] = new TRow();
        row[i].num = i;
        row[i].name = Global.Title[i];
      }
    } catch (Exception e) {
    }
  }
  public int getCount() {
    // Counts from Global.PageCount rather than row.length, so both must agree.
    return Global.PageCount;
  }
  
  private class WordView {
    LinearLayout layouBack;
    TextView textNumber;
    TextView textName;
  }

  public Object getItem(int position) {
    return position;
  }

  public long getItemId(int position) {
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    WordView wordView;
    LayoutInflater inflater = dialog.getLayoutInflater();
    View rowView = convertView;

    try {
      // Only a new view is inflated; a recycled convertView reuses the WordView holder stored in
      // its tag.
      if (rowView == null) {
        wordView = new WordView();
        if (TypeApp.isRight)
          rowView = inflater.inflate(R.layout.box_chapter_right, null);
        else
          rowView = inflater.inflate(R.layout.box_chapter_left, null);
        wordView.layouBack = (LinearLayout) rowView.findViewById(R.id.layouBack);
        wordView.textNumber = (TextView) rowView.findViewById(R.id.textNumber);
        wordView.textName = (TextView) rowView.findViewById(R.id.textName);
        rowView.setTag(wordView);
      }
      wordView = (WordView) rowView.getTag();
      if (row[position] != null) {
  			if(TypeApp.isViewNumber == false)
  				wordView.textNumber.setVisibility(View.GONE);
     
  			// Example: with pageStart 2, row 2 shows no number and row 5 shows "3".
  			if(row[position].num <= TypeApp.pageStart){
  	      wordView.textNumber.setText("");
        }
  			else{
  	      wordView.textNumber.setText(Integer.toString(row[position].num - TypeApp.pageStart));
        }
  			wordView.textName.setText(row[position].name);
  			if(selectRow == position)
  				wordView.layouBack.setBackgroundColor(Color.YELLOW);
  			else
  				wordView.layouBack.setBackgroundColor(Color.WHITE);
      }
      else {
        wordView.textNumber.setText("");
        wordView.textName.setText("");

      }
    } catch (Exception e) {
    }
    return (rowView);
  }

  /**
   * Number matches are checked before case-insensitive title substrings, and the first hit wins.
   * An empty term matches row 0 in the title pass, because indexOf of an empty string returns 0.
   */
  public boolean searchWord(String word) {
  	try{
      for (int i = 0; i < Global.PageCount; i++) {
        // A term equal to a row's displayed number wins over title matches. For example, with
        // pageStart 0, "5" selects row 5.
        if (Integer.toString(row[i].num - TypeApp.pageStart).equals(word)) {
  				selectRow = i;
  				refresh();
        	list.setSelection(i);
          return true;
        }
      }
      for (int i = 0; i < Global.PageCount; i++) {
        if (row[i].name.toUpperCase().indexOf(word.toUpperCase()) >= 0) {
  				selectRow = i;
  				refresh();
        	list.setSelection(i);
          return true;
        }
      }
      // A term with no match clears any previous highlight.
      selectRow = -1;
      refresh();
      return false;
		} catch (Exception e) {
      // A null term passes the number loop but throws in the title loop, returning false and
      // leaving selectRow unchanged.
      return false;
		}
  }
  private void refresh() {
    try {
      notifyDataSetChanged();
    } catch (Exception e) {
    }
  }

}
