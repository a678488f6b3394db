/*
 * Ad network stub that yields no view: every override returns null, false or 0, bypassing the base
 * class's inflation and attachment logic.
 */
package com.elmelin.tipsforbanat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PausedAdNetwork extends AdNetwork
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
