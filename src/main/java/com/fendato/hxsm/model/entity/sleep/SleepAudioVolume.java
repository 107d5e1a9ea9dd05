/*
 * Public-field record of one volume sample: its level, time text, a Long time value and a TYPE_
 * code.
 */
package com.fendato.hxsm.model.entity.sleep;

import java.io.Serializable;

public class SleepAudioVolume implements Serializable {

    /**
     * 音量
     */
    public int volume;

    public String time;

    public Long timeMillis;

    public static final int TYPE_GRIND_TEETH = 1;

    public static final int TYPE_MOVEMENT = 2;

    public int type;
}
