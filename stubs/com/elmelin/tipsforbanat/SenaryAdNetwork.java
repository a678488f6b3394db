package com.elmelin.tipsforbanat;

/**
 * Stand-in for the Senary ad network, whose SDK can't be had here: it never fills.
 */
public final class SenaryAdNetwork extends StandInAdNetwork
{
}
