/*
 * Ad network stub that never produces an ad: createView returns null and show returns false
 * without touching the parent, replacing the base inflate-and-attach path entirely.
 */
package com.elmelin.tipsforbanat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BlankAdNetwork extends AdNetwork
{
	@Override
	public final View createView(final LayoutInflater inflater)
	{
		return null;
	}

	@Override
	protected final boolean canShow()
	{
		return false;
	}

	@Override
	public final boolean show(final Activity activity, final ViewGroup parent, final AdPosition pos)
	{
		return false;
	}

	@Override
	protected final boolean onViewCreated(View view)
	{
		return false;
	}

	@Override
	protected final int getLayoutId()
	{
		return 0;
	}
}
