/*
 * Interstitial network stub: canShow and onResume both report false, and onClose does nothing.
 */
package com.elmelin.tipsforbanat;

import android.app.Activity;

public final class NoOpInterstitialNetwork extends InterstitialNetwork
{
	@Override
	protected final boolean canShow()
	{
		return false;
	}

	@Override
	protected final boolean onResume(Activity activity)
	{
		return false;
	}

	@Override
	protected final void onClose()
	{
	}
}
