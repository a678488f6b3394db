/*
 * Robolectric tests of the action bar: the colour and display options a page's bar gets from the
 * settings, the About item in the shared options menu, and the About screen's email link.
 */
package com.elmelin.tipsforbanat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes drawing produce real pixels, which the colour check needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionBarTest {
	@Test
	public void barTakesTheSettingsColourAndTheme() {
		ActivityController<Html18869> controller = Robolectric.buildActivity(Html18869.class).setup();
		Html18869 page = controller.get();
		View screen = page.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// A pixel 5 from the right edge and 20 down lies inside the bar, so it must carry the
		// settings colour #90CAF9.
		assertEquals(Color.parseColor("#90CAF9"), shot.getPixel(screen.getWidth() - 5, 20));

		ActionBar bar = page.getSupportActionBar();
		assertEquals(ActionBar.DISPLAY_SHOW_TITLE, bar.getDisplayOptions());
		// The options are changed by hand so the restart can show they are set again, back to
		// DISPLAY_SHOW_TITLE.
		bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
		controller.pause().stop().restart();
		assertEquals(ActionBar.DISPLAY_SHOW_TITLE, bar.getDisplayOptions());
	}

	@Test
	public void aboutItemOpensTheAboutScreenAndOtherItemsFallThrough() {
		Html18870 page = Robolectric.setupActivity(Html18870.class);
		MenuBuilder menu = new MenuBuilder(page);
		// The page's menu is inflated first so the About item has an id to find.
		page.onCreateOptionsMenu(menu);
		assertTrue(page.onOptionsItemSelected(menu.findItem(R.id.about)));
		assertEquals(About35125.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());

		// An item the helper does not know, here id 4242, returns false and starts no activity.
		assertFalse(page.onOptionsItemSelected(menu.add(0, 4242, 0, "Other")));
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void aboutLinkOpensItsUrl() {
		About35125 about = Robolectric.setupActivity(About35125.class);
		about.findViewById(R.id.about_email).performClick();
		Intent view = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(about.getString(R.string.about_email_url), view.getDataString());
	}
}
