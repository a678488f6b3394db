/*
 * Builds the About screen from the about35125 layout and gives its website and email views a click
 * listener each, made with this activity and that view's URL string; openUrl hands a URL to the
 * system as an ACTION_VIEW intent.
 */
package com.elmelin.tipsforbanat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The About screen: the app's name, a short text and its links, each opened when tapped.
 */
public class About35125 extends SherlockActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about35125);
		findViewById(R.id.about_website).setOnClickListener(
				new AboutLinkListener(this, getString(R.string.about_website_url)));
		findViewById(R.id.about_email).setOnClickListener(
				new AboutLinkListener(this, getString(R.string.about_email_url)));
	}

	/** Opens the URL with the app that the system chooses for it. */
	void openUrl(String url) {
		// If no installed app handles the URL, startActivity throws ActivityNotFoundException, and
		// nothing here catches it.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
