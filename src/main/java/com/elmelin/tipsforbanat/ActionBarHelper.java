/*
 * Static helpers that style the bar from resources and answer the shared menu. An integer resource
 * gives a theme id, which indexes an int array of display options. An optional colour string
 * becomes the bar's background, and handleOptionsItem opens the About screen.
 */
package com.elmelin.tipsforbanat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Styles the pages' action bar from the app's settings and handles the default options menu.
 */
final class ActionBarHelper {
	/** The theme id that the settings give the pages. */
	static int getThemeId(Activity activity) {
		return activity.getResources().getInteger(R.integer.theme_id);
	}

	/** Sets the colour, a #RRGGBB string, as the bar's background; a null colour changes nothing. */
	static void setBackground(ActionBar actionBar, boolean unused, String color) {
		if (color != null) {
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse; the
			// colour is not checked first.
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
		}
	}

	/** Gives the bar the display options that the settings set for the theme id. */
	static void applyTheme(ActionBar actionBar, int themeId) {
		int[] displayOptions = actionBar.getThemedContext().getResources()
				.getIntArray(R.array.theme_display_options);
		// The theme id is used straight as an index: id 0 takes the first entry, and an id past
		// the end throws ArrayIndexOutOfBoundsException.
		actionBar.setDisplayOptions(displayOptions[themeId]);
	}

	/** Applies the theme again; a null bar is left alone. */
	static void updateTheme(ActionBar actionBar, int themeId) {
		if (actionBar != null) {
			applyTheme(actionBar, themeId);
		}
	}

	/** Handles the items of default_options_menu; false for any other item. */
	static boolean handleOptionsItem(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.startActivity(new Intent(activity, About35125.class));
			return true;
		}
		return false;
	}
}
