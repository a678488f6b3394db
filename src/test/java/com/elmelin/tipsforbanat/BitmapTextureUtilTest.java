/*
 * Tests the sampled decode against the requested size and the measured texture maximum, and the
 * one-time probe that measures that maximum.
 */
package com.elmelin.tipsforbanat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapTextureUtilTest {
	/**
	 * The maximum is static, so it is cleared after each test; otherwise a value set here could
	 * change other tests' decodes or their probe.
	 */
	@After
	public void forgetTheMeasuredMaximum() {
		BitmapTextureUtil.maxWidth = 0;
		BitmapTextureUtil.maxHeight = 0;
	}

	@Test
	public void decodesAtThePowerOfTwoThatFits() {
		Html18869 page = Robolectric.setupActivity(Html18869.class);
		// The launcher icon is 48 x 48.
		Bitmap whole = BitmapTextureUtil.decodeSampledBitmap(page.getResources(), R.drawable.ic_launcher, 48, 100);
		assertEquals(48, whole.getWidth());
		Bitmap quarter = BitmapTextureUtil.decodeSampledBitmap(page.getResources(), R.drawable.ic_launcher, 20, 100);
		// 48 over 2 is 24, still above 20, so the sample goes to 4 and gives 12 x 12.
		assertEquals(12, quarter.getWidth());
		assertEquals(12, quarter.getHeight());

		BitmapTextureUtil.maxWidth = 30;
		BitmapTextureUtil.maxHeight = 30;
		Bitmap half = BitmapTextureUtil.decodeSampledBitmap(page.getResources(), R.drawable.ic_launcher, 100, 100);
		// With a 30 pixel maximum the 100 request no longer rules: 48 is too wide and 24 fits, so
		// the sample is 2.
		assertEquals(24, half.getWidth());
	}

	@Test
	public void measuresTheMaximumTextureSizeOnce() {
		Html18870 page = Robolectric.setupActivity(Html18870.class);
		ViewGroup content = (ViewGroup) page.findViewById(android.R.id.content);
		BitmapTextureUtil.checkMaxTextureSize(page);
		// The probe goes in as the second child of the content view.
		assertEquals(2, content.getChildCount());
		View probe = content.getChildAt(1);

		Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		probe.draw(canvas);
		// Runs the removal that onDraw posted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(canvas.getMaximumBitmapWidth(), BitmapTextureUtil.maxWidth);
		assertEquals(canvas.getMaximumBitmapHeight(), BitmapTextureUtil.maxHeight);
		assertNull(probe.getParent());

		BitmapTextureUtil.checkMaxTextureSize(page);
		// With the maximum known, a second check adds no probe.
		assertEquals(1, content.getChildCount());
	}
}
