/*
 * Holds one shared Token, created once when the class initializes.
 */
package com.elmelin.tipsforbanat;

final class TokenHolder
{
	public static final Token token = new Token();

}
