/*
 * Carries a single pause flag, given to the constructor and replaceable through its setter, and
 * read back with isPauseSound.
 */
package com.fendato.hxsm.model.event;

public class SenceSoundEvent {

    // 如果是false 代表的 播放
    private boolean pauseSound;

    public SenceSoundEvent(boolean pauseSound) {
        this.pauseSound = pauseSound;
    }

    public boolean isPauseSound() {
        return pauseSound;
    }

    public void setPauseSound(boolean pauseSound) {
        this.pauseSound = pauseSound;
    }
}
