/*
 * Answers geolocation prompts with allow-without-retain only while the host's geolocationEnabled
 * flag is true, otherwise ignoring them. Database quota overflows are answered by doubling the
 * estimated size.
 */
package com.elmelin.tipsforbanat;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class QuotaChromeClient extends WebChromeClient {
    QuotaChromeClient(Html18870 quotaWebPage) {
        this.host = quotaWebPage;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		if (this.host.geolocationEnabled)
			callback.invoke(origin, true, false);
	}

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
                                        long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // The new quota depends only on estimatedSize, so 2 MB estimated yields 4 MB granted.
        quotaUpdater.updateQuota(2 * estimatedSize);
    }

	final Html18870 host;
}
