/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendato.hxsm.utils;

public final class UtilityStub {
}
