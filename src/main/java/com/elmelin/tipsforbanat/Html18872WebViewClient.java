/*
 * Web view client for the Html18872 page that ties the refresh item's progress to each page load.
 */
package com.elmelin.tipsforbanat;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the indeterminate progress on the refresh item while a page loads. A load that starts
 * before the options menu exists leaves the request in showProgressOnMenu for onCreateOptionsMenu.
 */
final class Html18872WebViewClient extends WebViewClient {
    Html18872WebViewClient(Html18872 page) {
        this.host = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Set before showProgress so a menu created later still shows the spinner for this load.
        host.showProgressOnMenu = true;
        host.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Cleared first so a menu created after the load shows the plain refresh item.
        host.showProgressOnMenu = false;
        host.hideProgress();
    }

    final Html18872 host;
}
