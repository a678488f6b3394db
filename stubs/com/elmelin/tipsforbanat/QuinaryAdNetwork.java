package com.elmelin.tipsforbanat;

/**
 * Stand-in for the Quinary ad network, whose SDK can't be had here: it never fills.
 */
public final class QuinaryAdNetwork extends StandInAdNetwork
{
}
