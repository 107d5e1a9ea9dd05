/*
 * Declares an empty final class with no fields or methods.
 */
package com.fendato.hxsm.exoplayer;

public final class PlaybackConstants {}
