/*
 * Ad network stub: createView gives null and show gives false at once, so the base
 * inflate-and-attach path never runs and no view is added.
 */
package com.elmelin.tipsforbanat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoFillAdNetwork extends AdNetwork
{
	@Override
	public final View createView(LayoutInflater inflater)
	{
		return null;
	}

	@Override
	protected final boolean canShow()
	{
		return false;
	}

	@Override
	public final boolean show(Activity activity, ViewGroup parent, AdPosition pos)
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
