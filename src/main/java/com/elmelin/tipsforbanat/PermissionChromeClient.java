/*
 * When the host's geolocationEnabled flag is set, geolocation prompts are answered with allow and
 * no retention; when it is clear, the callback is left uninvoked. Database quota overflows receive
 * double the estimated size.
 */
package com.elmelin.tipsforbanat;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class PermissionChromeClient extends WebChromeClient {
    PermissionChromeClient(Html18872 permissionWebPage) {
        this.host = permissionWebPage;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		if (host.geolocationEnabled)
			callback.invoke(origin, true, false);
	}

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
                                        long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // For example, an estimated 4 MB becomes an 8 MB quota; currentQuota and totalUsedQuota
        // are ignored.
        quotaUpdater.updateQuota(2 * estimatedSize);
    }

	final Html18872 host;
}
