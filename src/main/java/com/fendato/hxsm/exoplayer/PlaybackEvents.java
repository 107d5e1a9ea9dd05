/*
 * Declares a final class with no declared members or behavior.
 */
package com.fendato.hxsm.exoplayer;

public final class PlaybackEvents {}
