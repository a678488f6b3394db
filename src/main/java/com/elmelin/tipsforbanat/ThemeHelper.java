/*
 * Looks up a per-style string resource by a name it builds.
 */
package com.elmelin.tipsforbanat;

import android.content.Context;

/**
 * Gives the styles that the app's settings set for each style name.
 */
final class ThemeHelper {
	/**
	 * The action bar colour that the settings give the style (the string resource
	 * style_actionbar_background), or null for a style that has none.
	 */
	String getActionBarBackground(Context context, String style) {
		// The name is the style plus a suffix, so style light looks for
		// light_actionbar_background; getIdentifier returns 0 when no such resource exists.
		int id = context.getResources().getIdentifier(style + "_actionbar_background", "string",
				context.getPackageName());
		return id == 0 ? null : context.getString(id);
	}
}
