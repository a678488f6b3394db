/*
 * Delayed runnable that starts an animation on a weakly held view, so a pending post doesn't keep
 * the view alive; skips collected or GONE views.
 */
package com.elmelin.tipsforbanat;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable
{
	private final WeakReference<View> viewRef;
	private final Animation animation;

	public AnimationStarter(View view, Animation anim)
	{
		viewRef = new WeakReference<View>(view);
		animation = anim;
	}

	@Override
	public final void run()
	{
		final View view = viewRef.get();
		if (view != null && animation != null && view.getVisibility() != View.GONE)
		{
			view.startAnimation(animation);
		}
	}
}
