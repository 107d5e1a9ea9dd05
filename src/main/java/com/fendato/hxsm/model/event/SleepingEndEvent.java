/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.fendato.hxsm.model.event;

public class SleepingEndEvent {
}
