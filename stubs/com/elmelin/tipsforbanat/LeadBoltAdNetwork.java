package com.elmelin.tipsforbanat;

/**
 * Stand-in for the LeadBolt ad network, whose SDK can't be had here: it never fills.
 */
public final class LeadBoltAdNetwork extends StandInAdNetwork
{
}
