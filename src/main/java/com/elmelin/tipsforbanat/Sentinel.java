package com.elmelin.tipsforbanat;

/**
 * Instances come from the package-private byte constructor; the byte is never read.
 */
public final class Sentinel
{

	private Sentinel()
	{
	}

	Sentinel(byte pUnused)
	{
		this();
	}
}
