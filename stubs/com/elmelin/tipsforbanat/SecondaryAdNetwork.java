package com.elmelin.tipsforbanat;

/**
 * Stand-in for the Secondary ad network, whose SDK can't be had here: it never fills.
 */
public final class SecondaryAdNetwork extends StandInAdNetwork
{
}
