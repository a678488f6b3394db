/*
 * Robolectric tests of the banner: the one a page places itself, the slide-out of ads at UP or
 * DOWN, and the cases where a network shows nothing.
 */
package com.elmelin.tipsforbanat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Test
	public void pageShowsTheBannerAndTakesItThroughItsLifecycle() {
		ActivityController<Html18869> controller = Robolectric.buildActivity(Html18869.class).setup();
		LinearLayout content = (LinearLayout) controller.get().findViewById(R.id.contentLayout);
		// Child 1 is the banner the page added, a TextView reading Ad.
		assertEquals(2, content.getChildCount());
		assertEquals("Ad", ((TextView) content.getChildAt(1)).getText().toString());
		// Passes only if pause, stop and destroy run through the page with the banner in place
		// without throwing.
		controller.pause().stop().destroy();
	}

	@Test
	public void adAtTheTopOrBottomSlidesOutAfterTwentySeconds() {
		Html18870 page = Robolectric.setupActivity(Html18870.class);
		LinearLayout content = (LinearLayout) page.findViewById(R.id.contentLayout);
		assertTrue(new TertiaryAdNetwork().show(page, content, AdPosition.UP));
		assertTrue(new TertiaryAdNetwork().show(page, content, AdPosition.DOWN));
		// Children 0 and 1 belong to the page, so the two new ads land at 2 and 3.
		View up = content.getChildAt(2);
		View down = content.getChildAt(3);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
		assertEquals(View.VISIBLE, up.getVisibility());
		// After 19 seconds both are still shown and after 21 both are hidden, so the slide-out
		// starts at about 20 and ends within the extra second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, up.getVisibility());
		assertEquals(View.GONE, down.getVisibility());
		// The banner the page placed itself, at NONE, stays.
		assertEquals(View.VISIBLE, content.getChildAt(1).getVisibility());
	}

	@Test
	public void nothingIsShownWithoutAFillOrAPlace() {
		Html18871 page = Robolectric.setupActivity(Html18871.class);
		LinearLayout content = (LinearLayout) page.findViewById(R.id.contentLayout);
		assertFalse(new PrimaryAdNetwork().show(page, content, AdPosition.UP));
		assertFalse(new TertiaryAdNetwork().show(null, content, AdPosition.UP));
		assertFalse(new TertiaryAdNetwork().show(page, null, AdPosition.UP));
		// Still two children: a failed show adds nothing to the layout.
		assertEquals(2, content.getChildCount());
	}
}
