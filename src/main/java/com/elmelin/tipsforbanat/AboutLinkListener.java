/*
 * Forwards a click to the owner's openUrl, using the URL fixed when the listener was built.
 */
package com.elmelin.tipsforbanat;

import android.view.View;

final class AboutLinkListener
		implements View.OnClickListener
{

	final About35125 owner;
	final String url;

	AboutLinkListener(About35125 about35125, String url)
	{
		owner = about35125;
		this.url = url;
	}

	@Override
	public final void onClick(View v)
	{
		owner.openUrl(url);
	}
}
