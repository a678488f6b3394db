/*
 * Robolectric tests of the four web pages through ShadowWebView. They cover which asset URL each
 * page loads, visit logging, history restore and the refresh item's progress. They also cover back
 * handling, downloads, the chrome client's geolocation and quota answers, and dialog ids.
 */
package com.elmelin.tipsforbanat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.android.internal.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
	/**
	 * Prefix of every page's asset URL; each page reads from a folder named after its class.
	 */
	private static final String ASSETS = "file:///android_asset/";

	@Test
	public void opensWithItsDefaultContentAndTracksTheVisit() {
		Html18870 page = Robolectric.setupActivity(Html18870.class);
		assertEquals(ASSETS + "Html18870/index.html", shadowOf(page.webView).getLastLoadedUrl());
		// The first SessionTracker log line must name the page's class after the word visit.
		assertEquals("visit " + Html18870.class.getName(),
				ShadowLog.getLogsForTag("SessionTracker").get(0).msg);
	}

	@Test
	public void opensTheAssetPageNamedByTheExtra() {
		// The extra is appended to the page's asset folder, so /second.html gives ASSETS +
		// Html18871/second.html.
		Intent intent = new Intent().putExtra("com.elmelin.tipsforbanat.NAVIGATION_PAGE", "/second.html");
		Html18871 page = Robolectric.buildActivity(Html18871.class, intent).setup().get();
		assertEquals(ASSETS + "Html18871/second.html", shadowOf(page.webView).getLastLoadedUrl());
	}

	@Test
	public void restoresSavedHistoryWhenRecreated() {
		ActivityController<Html18872> first = Robolectric.buildActivity(Html18872.class).setup();
		shadowOf(first.get().webView).pushEntryToHistory(ASSETS + "Html18872/index.html");
		shadowOf(first.get().webView).pushEntryToHistory(ASSETS + "Html18872/second.html");
		Bundle saved = new Bundle();
		first.saveInstanceState(saved);
		// A saved view hierarchy must be present for the new page to restore from.
		assertNotNull(saved.getBundle("android:viewHierarchyState"));

		Html18872 again = Robolectric.buildActivity(Html18872.class).setup(saved).get();
		// The restored page sits on the last history entry, with the first one behind it.
		assertEquals(ASSETS + "Html18872/second.html", again.webView.getUrl());
		assertTrue(again.webView.canGoBack());
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileLoading() {
		// Only create() runs, so no options menu exists yet when the first load starts.
		Html18869 page = Robolectric.buildActivity(Html18869.class).create().get();
		WebViewClient client = shadowOf(page.webView).getWebViewClient();
		// Loading begins before the menu exists: the menu shows the progress once created.
		client.onPageStarted(page.webView, ASSETS + "Html18869/index.html", null);
		MenuBuilder menu = new MenuBuilder(page);
		page.onCreateOptionsMenu(menu);
		// The request kept in showProgressOnMenu shows up as a ProgressBar action view on the
		// refresh item.
		assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

		client.onPageFinished(page.webView, ASSETS + "Html18869/index.html");
		// Finishing the load removes the action view; a load started while the menu exists shows
		// progress at once.
		assertNull(menu.findItem(R.id.refresh).getActionView());
		client.onPageStarted(page.webView, ASSETS + "Html18869/second.html", null);
		assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

		assertTrue(page.onOptionsItemSelected(menu.findItem(R.id.refresh)));
		// Refresh is consumed and reloads the web view exactly once.
		assertEquals(1, shadowOf(page.webView).getReloadInvocations());
	}

	@Test
	public void backWalksTheHistoryThenLeaves() {
		Html18870 page = Robolectric.setupActivity(Html18870.class);
		ShadowWebView web = shadowOf(page.webView);
		web.setCanGoBack(true);
		pressBack(page);
		// With history, back goes one step back and the page stays.
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(page.isFinishing());

		web.setCanGoBack(false);
		pressBack(page);
		assertEquals(1, web.getGoBackInvocations());
		// Without history the goBack count stays at 1 and back finishes the page.
		assertTrue(page.isFinishing());
	}

	/**
	 * Sends a down event and then an up event, the pair that makes a back press.
	 */
	private static void pressBack(Html18870 page) {
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		page.dispatchKeyEvent(down);
		page.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
	}

	@Test
	public void handsDownloadsToTheSystem() {
		Html18871 page = Robolectric.setupActivity(Html18871.class);
		shadowOf(page.webView).getDownloadListener()
				.onDownloadStart("http://localhost/tips.pdf", "agent", "attachment", "application/pdf", 10);
		Intent view = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://localhost/tips.pdf", view.getDataString());
	}

	@Test
	public void chromeClientsGrantGeolocationOnlyWhenOnAndDoubleTheQuota() {
		Html18869 geoPrompt = Robolectric.setupActivity(Html18869.class);
		// Each page's lambda turns on that page's own geolocationEnabled field.
		checkChromeClient(geoPrompt.webView, () -> geoPrompt.geolocationEnabled = true);
		Html18870 quota = Robolectric.setupActivity(Html18870.class);
		checkChromeClient(quota.webView, () -> quota.geolocationEnabled = true);
		Html18871 geoQuota = Robolectric.setupActivity(Html18871.class);
		checkChromeClient(geoQuota.webView, () -> geoQuota.geolocationEnabled = true);
		Html18872 permission = Robolectric.setupActivity(Html18872.class);
		checkChromeClient(permission.webView, () -> permission.geolocationEnabled = true);
	}

	private static void checkChromeClient(WebView web, Runnable turnGeolocationOn) {
		WebChromeClient client = shadowOf(web).getWebChromeClient();
		List<String> granted = new ArrayList<>();
		// Records origin, allow and retain joined into one string per answer.
		GeolocationPermissions.Callback callback = (origin, allow, retain) -> granted.add(origin + allow + retain);
		client.onGeolocationPermissionsShowPrompt("http://localhost", callback);
		// With geolocation off, the prompt gets no answer at all.
		assertTrue(granted.isEmpty());
		turnGeolocationOn.run();
		client.onGeolocationPermissionsShowPrompt("http://localhost", callback);
		// Then one answer: allowed is true, retained is false.
		assertEquals(List.of("http://localhosttruefalse"), granted);

		long[] quota = {0};
		// An estimated size of 5000, with quota and total at 0, comes back as 10000, twice the
		// estimate.
		client.onExceededDatabaseQuota(web.getUrl(), "tips", 0, 5000, 0, newQuota -> quota[0] = newQuota);
		assertEquals(10000, quota[0]);
	}

	@Test
	public void dialogZeroComesFromTheFactoryAndShows() {
		Html18872 page = Robolectric.setupActivity(Html18872.class);
		Dialog dialog = page.onCreateDialog(0);
		assertTrue(dialog instanceof AlertDialog);
		dialog.show();
		assertTrue(dialog.isShowing());
		// Any id other than 0 gives null.
		assertNull(page.onCreateDialog(1));
	}
}
