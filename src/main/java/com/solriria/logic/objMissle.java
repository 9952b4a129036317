/*
 * Declares a public class with no fields or methods.
 */
package com.solriria.logic;

/**
 * Only the implicit no-argument constructor exists, so instances hold no state.
 */
public class objMissle 
{
}
