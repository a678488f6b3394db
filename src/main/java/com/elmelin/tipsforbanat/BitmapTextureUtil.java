package com.elmelin.tipsforbanat;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.ViewGroup;

public final class BitmapTextureUtil {
	static int maxWidth, maxHeight;

	private static int computeSampleSize(BitmapFactory.Options args, int width, int height) {
		int i = 1;
		int outHeight = args.outHeight;
		int outWidth = args.outWidth;
		int maxWidth = BitmapTextureUtil.maxWidth > 0 ? BitmapTextureUtil.maxWidth : 1024;
		int maxHeight = BitmapTextureUtil.maxHeight > 0 ? BitmapTextureUtil.maxHeight : 1024;
		
		String msg = "requested max: " + width + " x " + height + "\r\n" +
					 "max texture size: " + maxWidth + " x " + maxHeight;
		
		maxWidth = width > maxWidth ? maxWidth : width;
		maxHeight = height > maxHeight ? maxHeight : height;
		
		msg = "image is: " + outWidth + " x " + outHeight;

		// Double the sample size until the scaled image fits within the limits
		while (true) {
			if (outHeight / i <= maxHeight && outWidth / i <= maxWidth)
				return i;

			i *= 2;
		}
	}

	public static Bitmap decodeSampledBitmap(Resources res, int resource, int maxWidth, int maxHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resource, options);

		options.inSampleSize = BitmapTextureUtil.computeSampleSize(options, maxWidth, maxHeight);

		String msg = "Using sample size: " + options.inSampleSize;
		
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resource, options);
	}
	
	public static void checkMaxTextureSize(Activity activity) {
		if (Build.VERSION.SDK_INT >= 14) {
			final boolean gotMaxSize = maxWidth > 0 && maxHeight > 0;
			
			if (!gotMaxSize) {
				ViewGroup rootView = (ViewGroup)activity.findViewById(android.R.id.content);
				if (rootView != null) {
					MaxTextureSizeView textureSizeView = new MaxTextureSizeView(activity);
					rootView.addView(textureSizeView);
				}
			} else {
				String msg = "Max texture size previously determined: " + maxWidth + " x " + maxHeight;
			}
		} else {
			String msg = "No access to canvas.getMaximumBitmapWidth on API " + Build.VERSION.SDK_INT + ", using 1024 x 1024";
			maxWidth = 1024;
			maxHeight = 1024;
		}
	}
}
