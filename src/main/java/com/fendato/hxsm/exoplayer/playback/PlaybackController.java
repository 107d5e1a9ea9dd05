/*
 * Declares a final class with no fields, methods or behavior.
 */
package com.fendato.hxsm.exoplayer.playback;

public final class PlaybackController {}
