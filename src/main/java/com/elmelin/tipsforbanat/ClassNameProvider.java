package com.elmelin.tipsforbanat;

/**
 * Subtype of ClassNameSource that adds no methods of its own.
 */
public interface ClassNameProvider extends ClassNameSource
{
}
