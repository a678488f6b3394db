/*
 * One-shot probe view: drawing it records the canvas' maximum bitmap width and height in
 * BitmapTextureUtil's static fields, and then it removes itself.
 */
package com.elmelin.tipsforbanat;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * Learns the largest bitmap a canvas can draw: its first draw stores the canvas' maximum bitmap
 * size in BitmapTextureUtil, and the view then leaves its parent.
 */
final class MaxTextureSizeView extends View {
	MaxTextureSizeView(Activity activity) {
		super(activity);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Written on every draw until the removal runs; the fields are static, so every caller of
		// BitmapTextureUtil sees the value.
		BitmapTextureUtil.maxWidth = canvas.getMaximumBitmapWidth();
		BitmapTextureUtil.maxHeight = canvas.getMaximumBitmapHeight();
		// Removed after the draw pass, as a parent's children may not change while it draws them.
		post(new Runnable() {
			@Override
			public void run() {
				((ViewGroup) getParent()).removeView(MaxTextureSizeView.this);
			}
		});
	}
}
