/*
 * WebChromeClient bound to a page host that answers web storage quota requests and geolocation
 * prompts for that page.
 */
package com.elmelin.tipsforbanat;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class WebHostChromeClient
		extends WebChromeClient
{
	final Html18869 host;

	WebHostChromeClient(Html18869 page)
	{
		host = page;
	}

	@Override
	public final void onExceededDatabaseQuota(String url, String pDatabaseIdentifier, long pCurrentQuota, long pEstimatedSize, long pTotalUsedQuota, WebStorage.QuotaUpdater pQuotaUpdater)
	{
		// Grants double the requested estimate, so 5 MB gives 10 MB; the 2L literal keeps the
		// product in long arithmetic.
		pQuotaUpdater.updateQuota(2L * pEstimatedSize);
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String pOrigin, GeolocationPermissions.Callback pGeoCallback)
	{
		if (host.geolocationEnabled)
		{
			// Grants access for this origin without retaining it; when the flag is off, the
			// callback is never invoked.
			pGeoCallback.invoke(pOrigin, true, false);
		}
	}
}
