package com.elmelin.tipsforbanat;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service that tracks visits, which can't be had here: it records
 * each visit in the log, under the tag SessionTracker, with the visited activity's class name.
 */
public final class SessionTracker
{
	public static void track(final Activity activity)
	{
		Log.i("SessionTracker", "visit " + activity.getClass().getName());
	}
}
