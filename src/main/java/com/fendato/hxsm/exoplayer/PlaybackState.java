/*
 * Declares an empty final class holding no state or methods.
 */
package com.fendato.hxsm.exoplayer;

public final class PlaybackState {}
