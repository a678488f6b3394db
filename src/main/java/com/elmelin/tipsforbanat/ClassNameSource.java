package com.elmelin.tipsforbanat;

import android.content.Context;

/**
 * Supplies an array of class names, resolved with an Android Context.
 */
public interface ClassNameSource
{
	String[] getClassNamesArray(Context context);
}
