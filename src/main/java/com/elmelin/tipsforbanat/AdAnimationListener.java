/*
 * Listener for an ad view's slide-out animation; it keeps the view, hides it when the animation
 * ends and ignores start and repeat.
 */
package com.elmelin.tipsforbanat;

import android.view.View;
import android.view.animation.Animation;

/**
 * Sets the ad view GONE once its slide-out animation has ended.
 */
final class AdAnimationListener implements Animation.AnimationListener
{
	private final View view;

	AdAnimationListener(final View adView)
	{
		view = adView;
	}

	@Override
	public final void onAnimationStart(final Animation animation)
	{
	}

	@Override
	public final void onAnimationEnd(final Animation animation)
	{
		// GONE, not INVISIBLE, so the layout no longer keeps room for the ad.
		view.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(final Animation animation)
	{
	}
}
