/*
 * Declares an empty final class with no declared members.
 */
package com.fendato.hxsm.exoplayer.playback;

public final class PlaybackService {}
