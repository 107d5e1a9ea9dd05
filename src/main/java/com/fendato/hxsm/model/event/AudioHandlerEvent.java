/*
 * Mutable holder of a play path and an isPlayer flag, both filled only through setters, since no
 * constructor takes them.
 */
package com.fendato.hxsm.model.event;

public class AudioHandlerEvent {

    private String playPath;

    private boolean isPlayer;

    public String getPlayPath() {
        return playPath;
    }

    public boolean isPlayer() {
        return isPlayer;
    }

    public void setPlayPath(String playPath) {
        this.playPath = playPath;
    }

    public void setPlayer(boolean player) {
        isPlayer = player;
    }
}
