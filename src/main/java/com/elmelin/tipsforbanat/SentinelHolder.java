/*
 * Holds one shared Sentinel, created once when the class initializes.
 */
package com.elmelin.tipsforbanat;

final class SentinelHolder
{
	public static final Sentinel sentinel = new Sentinel();
}
