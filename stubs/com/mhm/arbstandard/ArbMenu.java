// Stand-in for the maker's outside library (com.mhm.arbstandard), written from its callers: the menu dialog.
package com.mhm.arbstandard;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/** The subclass adds its rows in startMenu; a tap on a row closes the menu and calls clickMenu. */
public abstract class ArbMenu {

	private final Activity act;
	private final ArrayList<Integer> ids = new ArrayList<Integer>();
	private final ArrayList<String> names = new ArrayList<String>();

	public ArbMenu(Activity act) {
		this.act = act;
		startMenu();
		final Dialog dialog = new Dialog(act);
		ListView list = new ListView(act);
		list.setAdapter(new ArrayAdapter<String>(act, android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dialog.dismiss();
				clickMenu(ids.get(position));
			}
		});
		dialog.setContentView(list);
		dialog.show();
	}

	public abstract void startMenu();

	public abstract void clickMenu(int ID);

	public void addRow(int id, int stringId) {
		ids.add(id);
		names.add(act.getString(stringId));
	}
}
