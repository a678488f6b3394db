package com.elmelin.tipsforbanat;

/**
 * Stand-in for the Quaternary ad network, whose SDK can't be had here: it never fills.
 */
public final class QuaternaryAdNetwork extends StandInAdNetwork
{
}
