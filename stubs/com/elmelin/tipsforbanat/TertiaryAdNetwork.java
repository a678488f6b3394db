package com.elmelin.tipsforbanat;

import android.view.View;

/**
 * Stand-in for the Tertiary ad network, whose SDK can't be had here: it always fills, with a
 * plain placeholder banner (layout ad_placeholder) in place of a served ad.
 */
public final class TertiaryAdNetwork extends AdNetwork
{
	@Override
	protected final boolean canShow()
	{
		return true;
	}

	@Override
	protected final boolean onViewCreated(final View view)
	{
		return true;
	}

	@Override
	protected final int getLayoutId()
	{
		return R.layout.ad_placeholder;
	}
}
