/*
 * Keeps one static slot per ad network type and passes the host activity's resume, pause and
 * destroy calls to whichever slots hold an instance. As a FallbackHandler it also walks a shared
 * fallback index: resetFallbackIndex rewinds it, and each loadNextFallback call advances it and
 * looks for a network to show inside the given root view. Within this class only the LeadBolt slot
 * is ever filled, lazily and only during that walk. All state is static, so every AdMediator
 * instance shares one index and one set of networks.
 */
package com.elmelin.tipsforbanat;

import android.app.Activity;
import android.view.View;

public final class AdMediator implements FallbackHandler
{
	private static final boolean LEADBOLT_ENABLED = false;
	private static final boolean RESERVED_FLAG = false;
	private static int primaryIndex = -1;
	private static int primaryFallbackIndex = -1;
	private static int secondaryIndex = -1;
	private static int secondaryFallbackIndex = -1;
	private static int tertiaryIndex = -1;
	private static int tertiaryFallbackIndex = 0;
	private static int blankIndex = -1;
	private static int blankFallbackIndex = -1;
	private static int quaternaryIndex = -1;
	private static int quaternaryFallbackIndex = -1;
	private static int leadBoltIndex = -1;
	private static int leadBoltFallbackIndex = -1;
	private static int quinaryIndex = -1;
	private static int quinaryFallbackIndex = -1;
	private static int disabledIndex = -1;
	private static int disabledFallbackIndex = -1;
	private static int senaryIndex = -1;
	private static int senaryFallbackIndex = -1;
	private static int pausedIndex = -1;
	private static int pausedFallbackIndex = -1;
	private static int septenaryIndex = -1;
	private static int septenaryFallbackIndex = -1;
	private static int noFillIndex = -1;
	private static int noFillFallbackIndex = -1;
	private static int octonaryIndex = -1;
	private static int octonaryFallbackIndex = -1;
	private static boolean initialized = false;
	private static PrimaryAdNetwork primaryNetwork;
	private static SecondaryAdNetwork secondaryNetwork;
	private static TertiaryAdNetwork tertiaryNetwork;
	private static BlankAdNetwork blankNetwork;
	private static QuaternaryAdNetwork quaternaryNetwork;
	private static LeadBoltAdNetwork leadBoltNetwork;
	private static QuinaryAdNetwork quinaryNetwork;
	private static DisabledAdNetwork disabledNetwork;
	private static SenaryAdNetwork senaryNetwork;
	private static PausedAdNetwork pausedNetwork;
	private static SeptenaryAdNetwork septenaryNetwork;
	private static NoFillAdNetwork noFillNetwork;
	private static OctonaryAdNetwork octonaryNetwork;
	// index of the last fallback network that was tried
	private static int currentFallbackIndex;
	/**
	 * Inclusive upper bound of the fallback walk in loadNextFallback.
	 */
	private static final int MAX_FALLBACK_INDEX;

	static
	{
		// With the flag off this is max(0, 7) = 7, and with it on max(1, 7) = 7, so the flag never
		// changes the bound.
		MAX_FALLBACK_INDEX = Math.max(LEADBOLT_ENABLED ? 1 : 0, 7);
	}

	/**
	 * Calls onResume on each network instance that exists, in declaration order, skipping null
	 * slots; pauseAll and destroyAll follow the same order.
	 */
	static void resumeAll(final Activity activity)
	{
		if (primaryNetwork != null)
			primaryNetwork.onResume(activity);
		if (secondaryNetwork != null)
			secondaryNetwork.onResume(activity);
		if (tertiaryNetwork != null)
			tertiaryNetwork.onResume(activity);
		if (blankNetwork != null)
			blankNetwork.onResume(activity);
		if (quaternaryNetwork != null)
			quaternaryNetwork.onResume(activity);
		if (leadBoltNetwork != null)
			leadBoltNetwork.onResume(activity);
		if (quinaryNetwork != null)
			quinaryNetwork.onResume(activity);
		if (disabledNetwork != null)
			disabledNetwork.onResume(activity);
		if (senaryNetwork != null)
			senaryNetwork.onResume(activity);
		if (pausedNetwork != null)
			pausedNetwork.onResume(activity);
		if (septenaryNetwork != null)
			septenaryNetwork.onResume(activity);
		if (noFillNetwork != null)
			noFillNetwork.onResume(activity);
		if (octonaryNetwork != null)
			octonaryNetwork.onResume(activity);
	}

	static void checkActive()
	{
	}

	static void pauseAll(final Activity activity)
	{
		if (primaryNetwork != null)
			primaryNetwork.onPause(activity);
		if (secondaryNetwork != null)
			secondaryNetwork.onPause(activity);
		if (tertiaryNetwork != null)
			tertiaryNetwork.onPause(activity);
		if (blankNetwork != null)
			blankNetwork.onPause(activity);
		if (quaternaryNetwork != null)
			quaternaryNetwork.onPause(activity);
		if (leadBoltNetwork != null)
			leadBoltNetwork.onPause(activity);
		if (quinaryNetwork != null)
			quinaryNetwork.onPause(activity);
		if (disabledNetwork != null)
			disabledNetwork.onPause(activity);
		if (senaryNetwork != null)
			senaryNetwork.onPause(activity);
		if (pausedNetwork != null)
			pausedNetwork.onPause(activity);
		if (septenaryNetwork != null)
			septenaryNetwork.onPause(activity);
		if (noFillNetwork != null)
			noFillNetwork.onPause(activity);
		if (octonaryNetwork != null)
			octonaryNetwork.onPause(activity);
	}

	static void reset()
	{
	}

	/**
	 * Forwards onDestroy the same way; the slots keep their instances afterwards, so a later
	 * resumeAll would still reach them.
	 */
	static void destroyAll(final Activity activity)
	{
		if (primaryNetwork != null)
			primaryNetwork.onDestroy(activity);
		if (secondaryNetwork != null)
			secondaryNetwork.onDestroy(activity);
		if (tertiaryNetwork != null)
			tertiaryNetwork.onDestroy(activity);
		if (blankNetwork != null)
			blankNetwork.onDestroy(activity);
		if (quaternaryNetwork != null)
			quaternaryNetwork.onDestroy(activity);
		if (leadBoltNetwork != null)
			leadBoltNetwork.onDestroy(activity);
		if (quinaryNetwork != null)
			quinaryNetwork.onDestroy(activity);
		if (disabledNetwork != null)
			disabledNetwork.onDestroy(activity);
		if (senaryNetwork != null)
			senaryNetwork.onDestroy(activity);
		if (pausedNetwork != null)
			pausedNetwork.onDestroy(activity);
		if (septenaryNetwork != null)
			septenaryNetwork.onDestroy(activity);
		if (noFillNetwork != null)
			noFillNetwork.onDestroy(activity);
		if (octonaryNetwork != null)
			octonaryNetwork.onDestroy(activity);
	}

	/**
	 * Rewinding to 0 makes the next loadNextFallback start its scan at index 1.
	 */
	@Override
	public final void resetFallbackIndex()
	{
		currentFallbackIndex = 0;
	}

	/**
	 * Advances the shared index and scans from it up to MAX_FALLBACK_INDEX for a network to show.
	 * A null root returns before the index moves, so that attempt is not counted. After a reset,
	 * the first call scans 1 to 7 and the second 2 to 7; from the eighth call the start exceeds 7
	 * and the loop body never runs.
	 */
	@Override
	public final void loadNextFallback(final View root)
	{
		if (root == null)
		{
			return;
		}
		AdNetwork network = null;
		currentFallbackIndex = currentFallbackIndex + 1;
		// only LeadBolt can be picked as a fallback, and only while it is enabled
		for (int index = currentFallbackIndex; index <= MAX_FALLBACK_INDEX; index++)
		{
			// With LEADBOLT_ENABLED false this test is true for every index, so the loop skips
			// them all and network stays null.
			if ((!LEADBOLT_ENABLED || index != -1))
			{
				continue;
			}
			// Created on first pick and reused afterwards, which also makes it reachable by the
			// lifecycle methods above.
			if (leadBoltNetwork == null)
			{
				leadBoltNetwork = new LeadBoltAdNetwork();
			}
			network = leadBoltNetwork;
			break;
		}
		if (network != null)
		{
			// The picked network gets this mediator as its FallbackHandler and is marked shown
			// before its view is looked up.
			network.manager = this;
			network.shown = true;
		}
		View adView;

		// The ad view is looked up inside root by the network's layout id rather than inflated; if
		// none is found, onViewCreated is skipped while the network stays marked shown.
		if (network != null && (adView = ViewHelper.findView(root, network.getLayoutId())) != null)
		{
			network.onViewCreated(adView);
		}
	}
}
