package com.elmelin.tipsforbanat;

import android.view.View;

/**
 * Stand-in for the ad networks whose SDKs can't be had here (ad services are not rebuilt): a
 * network that never fills, so createView gives null and show reports that nothing was shown.
 */
abstract class StandInAdNetwork extends AdNetwork
{
	@Override
	protected final boolean canShow()
	{
		return false;
	}

	@Override
	protected final boolean onViewCreated(final View view)
	{
		return false;
	}

	@Override
	protected final int getLayoutId()
	{
		return 0;
	}
}
