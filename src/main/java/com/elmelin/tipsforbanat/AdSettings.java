/*
 * Reads whether ads hide on their own from the ad_auto_hide boolean resource.
 */
package com.elmelin.tipsforbanat;

import android.content.Context;

/**
 * The app's ad settings, read from resources.
 */
final class AdSettings
{
	static boolean isAutoHideEnabled(final Context context)
	{
		return context.getResources().getBoolean(R.bool.ad_auto_hide);
	}
}
