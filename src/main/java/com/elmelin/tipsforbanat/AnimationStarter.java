package com.elmelin.tipsforbanat;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Delayed task holding the view weakly, so a pending post does not keep a discarded view alive.
 */
final class AnimationStarter implements Runnable
{
	private final WeakReference viewRef;
	private final Animation animation;

	public AnimationStarter(View view, Animation anim)
	{
		viewRef = new WeakReference(view);
		animation = anim;
	}

	@Override
	public final void run()
	{
		final View view = (View) viewRef.get();
		final Animation local = animation;
		// Skipped once the view is collected or set to GONE.
		if (view != null && local != null && view.getVisibility() != View.GONE)
		{
			view.startAnimation(local);
		}
	}
}
