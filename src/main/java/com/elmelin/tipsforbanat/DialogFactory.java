/*
 * Builds a new alert dialog from string resources on each call and keeps no reference to it; the
 * pages return it as dialog 0.
 */
package com.elmelin.tipsforbanat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * Builds the pages' dialog 0.
 */
final class DialogFactory {
	/** A plain dialog with a title, a message and one button that dismisses it. */
	static Dialog createDialog(Context context) {
		return new AlertDialog.Builder(context)
				.setTitle(R.string.dialog_title)
				.setMessage(R.string.dialog_message)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
