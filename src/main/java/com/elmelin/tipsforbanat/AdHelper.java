/*
 * Static entry points the pages call for ads: addAdView shows a banner or falls back through the
 * mediator, and the lifecycle methods forward to AdMediator's static methods and the interstitial
 * network. Both fields are static, so every page shares one mediator and one interstitial.
 */
package com.elmelin.tipsforbanat;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The pages' one way into ads: the banner and the ad lifecycle.
 */
final class AdHelper
{
	private static final AdMediator mediator = new AdMediator();
	private static final InterstitialNetwork interstitial = new NoOpInterstitialNetwork();

	/**
	 * Shows the banner, the network at fallback index 0, in the layout; when it shows nothing the
	 * layout goes to the mediator's fallback search.
	 */
	static void addAdView(final Activity activity, final LinearLayout layout, final AdPosition pos)
	{
		final AdNetwork network = new TertiaryAdNetwork();
		network.manager = mediator;
		if (!network.show(activity, layout, pos))
		{
			// The mediator is shared by all pages, so its index is reset before the search; show
			// also returns false for a null activity or layout, not only for no fill.
			mediator.resetFallbackIndex();
			mediator.loadNextFallback(layout);
		}
	}

	static void onStart(final Activity activity)
	{
		AdMediator.checkActive();
	}

	static void onResume(final Activity activity)
	{
		AdMediator.resumeAll(activity);
		interstitial.onResume(activity);
	}

	static void onPauseBegin()
	{
		AdMediator.checkActive();
	}

	static void onPause(final Activity activity)
	{
		AdMediator.pauseAll(activity);
	}

	static void onStop()
	{
		AdMediator.reset();
	}

	static void onDestroy(final Activity activity)
	{
		AdMediator.destroyAll(activity);
	}

	static void onBackPressed(final Activity activity)
	{
		interstitial.onClose();
	}
}
