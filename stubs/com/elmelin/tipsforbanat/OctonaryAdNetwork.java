package com.elmelin.tipsforbanat;

/**
 * Stand-in for the Octonary ad network, whose SDK can't be had here: it never fills.
 */
public final class OctonaryAdNetwork extends StandInAdNetwork
{
}
