/*
 * Callers reset the index before loadNextFallback, as AdHelper does.
 */
package com.elmelin.tipsforbanat;

import android.view.View;

/**
 * Picks the next ad network to try when the one shown has nothing.
 */
interface FallbackHandler
{
	void resetFallbackIndex();

	void loadNextFallback(View root);
}
