package com.elmelin.tipsforbanat;

/**
 * Stand-in for the Primary ad network, whose SDK can't be had here: it never fills.
 */
public final class PrimaryAdNetwork extends StandInAdNetwork
{
}
