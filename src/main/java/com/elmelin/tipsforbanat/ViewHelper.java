/*
 * Thin wrapper over findViewById; a null root throws NullPointerException.
 */
package com.elmelin.tipsforbanat;

import android.view.View;

final class ViewHelper
{
	/**
	 * The view under root with the given id, or null.
	 */
	static View findView(final View root, final int id)
	{
		return root.findViewById(id);
	}
}
