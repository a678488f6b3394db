/*
 * Checks that the launcher lists four page titles in order and that tapping a row starts the
 * matching page.
 */
package com.elmelin.tipsforbanat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void listsThePagesAndStartsTheOneChosen() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ListView list = main.getListView();
		ListAdapter titles = list.getAdapter();
		assertEquals(4, titles.getCount());
		assertEquals("Page 1", titles.getItem(0));
		assertEquals("Page 4", titles.getItem(3));

		// Row 2 maps to the third entry of page_class_names, the Html18871 page.
		shadowOf(list).performItemClick(2);
		assertEquals(Html18871.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
