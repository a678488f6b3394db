/*
 * Decodes drawable resources into bitmaps reduced by a power-of-two sample size so neither side
 * exceeds the caller's limit or the shared static limit. checkMaxTextureSize manages that static
 * limit: on platforms before ICE_CREAM_SANDWICH it sets 1024 directly; otherwise, while the limit
 * is unset, it adds a MaxTextureSizeView to the activity's content view. Until the limit is set,
 * decoding assumes 1024.
 */
package com.elmelin.tipsforbanat;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.ViewGroup;

public final class BitmapTextureUtil {
	/**
	 * Zero means not yet known, and computeSampleSize then uses 1024.
	 */
	static int maxWidth, maxHeight;

	private static int computeSampleSize(BitmapFactory.Options options, int width, int height) {
		int sampleSize = 1;
		int outHeight = options.outHeight;
		int outWidth = options.outWidth;
		int maxWidth = BitmapTextureUtil.maxWidth > 0 ? BitmapTextureUtil.maxWidth : 1024;
		int maxHeight = BitmapTextureUtil.maxHeight > 0 ? BitmapTextureUtil.maxHeight : 1024;
		
		// Each side's limit is the smaller of the caller's value and the static one; a caller
		// asking for 2000 against 1024 gets 1024.
		maxWidth = width > maxWidth ? maxWidth : width;
		maxHeight = height > maxHeight ? maxHeight : height;

		// Double the sample size until the scaled image fits within the limits
		while (true) {
			// Integer division is used; a 3000x2000 image with 1024x1024 limits fails at 1 and at
			// 2 (1500 wide) and fits at 4 (750x500).
			if (outHeight / sampleSize <= maxHeight && outWidth / sampleSize <= maxWidth)
				return sampleSize;

			sampleSize *= 2;
		}
	}

	public static Bitmap decodeSampledBitmap(Resources res, int resource, int maxWidth, int maxHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass only fills outWidth and outHeight, so no pixel memory is allocated.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resource, options);

		options.inSampleSize = BitmapTextureUtil.computeSampleSize(options, maxWidth, maxHeight);

		// The second pass decodes the actual pixels using the chosen sample size.
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resource, options);
	}
	
	public static void checkMaxTextureSize(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			final boolean gotMaxSize = maxWidth > 0 && maxHeight > 0;
			
			// The view is added only while a limit is unset, so calls made after the limits are
			// known add nothing.
			if (!gotMaxSize) {
				ViewGroup rootView = activity.findViewById(android.R.id.content);
				if (rootView != null) {
					MaxTextureSizeView textureSizeView = new MaxTextureSizeView(activity);
					rootView.addView(textureSizeView);
				}
			}
		} else {
			maxWidth = 1024;
			maxHeight = 1024;
		}
	}
}
