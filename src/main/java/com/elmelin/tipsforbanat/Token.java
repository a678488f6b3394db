package com.elmelin.tipsforbanat;

/**
 * Instances come from the package-private constructor.
 */
public final class Token
{
	Token()
	{
	}
}
