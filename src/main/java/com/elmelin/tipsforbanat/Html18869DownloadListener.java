/*
 * Download listener for the Html18869 page's web view; only the URL is used, the other arguments
 * are ignored.
 */
package com.elmelin.tipsforbanat;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system: the page starts an ACTION_VIEW intent for its URL.
 */
final class Html18869DownloadListener implements DownloadListener {
    Html18869DownloadListener(Html18869 page) {
        this.host = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        // With no app for the URL, startActivity throws ActivityNotFoundException.
        host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    final Html18869 host;
}
