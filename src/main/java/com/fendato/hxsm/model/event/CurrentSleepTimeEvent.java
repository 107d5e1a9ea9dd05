package com.fendato.hxsm.model.event;

/**
 * Event carrying the newly chosen get-up time to the sleeping pages.
 */
public class CurrentSleepTimeEvent {

    private String currentTime;

    public CurrentSleepTimeEvent(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }
}
