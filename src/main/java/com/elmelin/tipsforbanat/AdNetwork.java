/*
 * Base class for ad networks. Subclasses supply a layout id, a canShow gate and onViewCreated
 * setup, and createView and show do the shared inflate-and-attach work. show inflates through
 * createView and adds the view to the parent. For UP or DOWN positions with auto-hide on, it also
 * schedules a slide-off 20 seconds later. The manager and shown fields are set from outside by a
 * FallbackHandler such as AdMediator, and the lifecycle hooks do nothing unless overridden.
 */
package com.elmelin.tipsforbanat;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork
{
	FallbackHandler manager;
	boolean shown = false;

	public View createView(LayoutInflater inflater)
	{
		final int layoutId = getLayoutId();
		View view = null;
		if (canShow() && inflater != null)
		{
			// Inflated with no parent, so the view gets real layout params only once show adds it
			// to a container.
			view = inflater.inflate(layoutId, null);
			if (view != null)
			{
				onViewCreated(view);
			}
		}
		return view;
	}

	protected void onResume(final Activity activity)
	{
	}

	protected abstract boolean canShow();

	public boolean show(final Activity activity, final ViewGroup parent, final AdPosition pos)
	{
		// Stays false on a null activity or parent, and also when createView yields nothing.
		boolean result = false;
		if (activity != null && parent != null)
		{
			final View adView = createView(activity.getLayoutInflater());
			if (adView != null)
			{
				parent.addView(adView);
				// slide the ad out of the screen after 20 seconds
				// pos must not be null: switching on a null enum throws after the view was
				// already added.
				switch (pos)
				{
					case UP:
						if (AdSettings.isAutoHideEnabled(activity))
						{
							Handler handler = new Handler();
							// Moves from its own position to one full own height upward (toY of -1
							// relative to self), so the ad slides off the top edge.
							TranslateAnimation anim = new TranslateAnimation(
									Animation.RELATIVE_TO_SELF, 0.0f,
									Animation.RELATIVE_TO_SELF, 0.0f,
									Animation.RELATIVE_TO_SELF, 0f,
									Animation.RELATIVE_TO_SELF, -1f);
							anim.setDuration(500);
							anim.setInterpolator(new AccelerateInterpolator(1.0f));
							anim.setAnimationListener(new AdAnimationListener(adView));
							handler.postDelayed(new AnimationStarter(adView, anim), 20000);
						}
						break;
					case DOWN:
						if (AdSettings.isAutoHideEnabled(activity))
						{
							Handler handler = new Handler();
							// Mirror of the UP case: toY of +1 own height moves the ad down off
							// the bottom edge.
							TranslateAnimation anim = new TranslateAnimation(
									Animation.RELATIVE_TO_SELF, 0.0f,
									Animation.RELATIVE_TO_SELF, 0.0f,
									Animation.RELATIVE_TO_SELF, 0f,
									Animation.RELATIVE_TO_SELF, 1f);
							anim.setDuration(500);
							anim.setInterpolator(new AccelerateInterpolator(1.0f));
							anim.setAnimationListener(new AdAnimationListener(adView));
							handler.postDelayed(new AnimationStarter(adView, anim), 20000);
						}
						break;
				}
				// True as soon as the view is added, whether or not a slide-off was scheduled.
				result = true;
			}
		}
		return result;
	}

	protected abstract boolean onViewCreated(View view);

	protected abstract int getLayoutId();

	protected void onPause(final Activity activity)
	{
	}

	protected void onDestroy(final Activity activity)
	{
	}
}
