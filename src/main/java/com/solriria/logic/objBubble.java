/*
 * Declares objBubble as an empty class with no fields or methods.
 */
package com.solriria.logic;

public class objBubble
{
}
