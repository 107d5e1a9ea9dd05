package com.fendato.hxsm.exoplayer.playback;

/**
 * An audio focus change for Playback.Callback.onFocusStateChange. No player here asks for audio
 * focus, so none is sent.
 */
public class FocusStateInfo {
}
