// Stand-in for the maker's outside library (com.mhm.arbstandard), written from its callers: the list of a book's parts.
package com.mhm.arbstandard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ArbAdapterParts extends BaseAdapter {

	public static class TRow {
		public String Name = "";
	}

	public TRow[] Row = new TRow[0];
	public int RowCount;
	private Context context;
	private int iconID, colorNumber, colorName, layoutID;

	/** One row for each line of the raw resource partsID. */
	public ArbAdapterParts(Context context, int partsID) {
		this.context = context;
		String text = partsID == 0 ? "" : ArbFile.getFileText(context, partsID);
		String[] lines = text.split("\r?\n");
		Row = new TRow[lines.length];
		RowCount = 0;
		for (String line : lines) {
			if (line.equals(""))
				continue;
			Row[RowCount] = new TRow();
			Row[RowCount].Name = line;
			RowCount++;
		}
	}

	/**
	 * Sets how rows look: the icon, the colours of the number and the name, and the row layout,
	 * whose views are @android:id/icon, text1 (the part's number) and text2 (its name). The
	 * background, font and numbering are taken at their defaults (0, "" and true).
	 */
	public void Old(Activity act, int partsID, int iconID, int colorNumber, int colorName,
			int background, int layoutID, String font, boolean isNumber) {
		this.context = act;
		this.iconID = iconID;
		this.colorNumber = colorNumber;
		this.colorName = colorName;
		this.layoutID = layoutID;
		notifyDataSetChanged();
	}

	public int getCount() {
		return RowCount;
	}

	public Object getItem(int position) {
		return Row[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		if (rowView == null)
			rowView = View.inflate(context, layoutID, null);
		((ImageView) rowView.findViewById(android.R.id.icon)).setImageResource(iconID);
		TextView textNumber = (TextView) rowView.findViewById(android.R.id.text1);
		textNumber.setText(Integer.toString(position + 1));
		textNumber.setTextColor(colorNumber);
		TextView textName = (TextView) rowView.findViewById(android.R.id.text2);
		textName.setText(Row[position].Name);
		textName.setTextColor(colorName);
		return rowView;
	}
}
