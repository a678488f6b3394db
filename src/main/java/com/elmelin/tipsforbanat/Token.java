package com.elmelin.tipsforbanat;

/**
 * Instances come from the package-private byte constructor; the byte is never read.
 */
public final class Token
{
	private Token()
	{
	}

	Token(byte pUnused)
	{
		this();
	}
}
