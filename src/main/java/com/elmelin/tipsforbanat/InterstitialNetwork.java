/*
 * AdHelper drives it: onResume on each page resume, and onClose on a back press.
 */
package com.elmelin.tipsforbanat;

import android.app.Activity;

/**
 * A network of full-screen ads shown between pages.
 */
public abstract class InterstitialNetwork
{
	protected abstract boolean canShow();

	protected abstract boolean onResume(Activity activity);

	protected abstract void onClose();
}
