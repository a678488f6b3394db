/*
 * Fills a list with the page_titles array and, on a tap, starts the activity whose class name sits
 * at the same position in page_class_names.
 */
package com.elmelin.tipsforbanat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The launcher screen: lists the pages by title and opens the one chosen.
 */
public class MainActivity extends SherlockListActivity implements ClassNameProvider {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.page_titles)));
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// The two arrays must match in length and order: tapping row 2 starts the third class
		// name, and a name with no declared activity makes startActivity throw.
		startActivity(new Intent().setClassName(this, getClassNamesArray(this)[position]));
	}

	/** The pages' class names, in the order of their titles. */
	@Override
	public String[] getClassNamesArray(Context context) {
		return context.getResources().getStringArray(R.array.page_class_names);
	}
}
