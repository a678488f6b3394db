package com.elmelin.tipsforbanat;

/**
 * Stand-in for the Septenary ad network, whose SDK can't be had here: it never fills.
 */
public final class SeptenaryAdNetwork extends StandInAdNetwork
{
}
