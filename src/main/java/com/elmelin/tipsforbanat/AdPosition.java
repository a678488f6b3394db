/*
 * Three places for an ad; NONE ads stay where the page put them.
 */
package com.elmelin.tipsforbanat;

/**
 * Where an ad stands on the page; an ad at UP or DOWN may slide out of the screen.
 */
public enum AdPosition
{
	NONE, UP, DOWN
}
