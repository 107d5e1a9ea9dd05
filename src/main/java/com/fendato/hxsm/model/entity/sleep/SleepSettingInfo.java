/*
 * Carries one sleep reminder setting: an id, a type, an on/off switch stored as an int, a time
 * string, flags for an edited time and for temporary use, and the music to play. The switch is
 * written through either setRemindSwitch overload and read as a boolean through getOpenUp.
 */
package com.fendato.hxsm.model.entity.sleep;

import com.fendato.hxsm.model.bean.MusicItemBean;

import java.io.Serializable;

public class SleepSettingInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;

    private int type;
    /**
     * This is 0 until set. The boolean setter writes 1 for on and 2 for off, and any value other
     * than 1 counts as off.
     */
    private int remindSwitch; //提醒开关
    private String time; //时间
    private boolean isUpdateTime = false; //是否修改时间

    private boolean temporary = false; //是否临时使用

    //播放音乐单位
    private MusicItemBean musicBean;
    //播放路径
    private String playPath;


    public int getId() {
        return id;
    }

    public MusicItemBean getMusicBean() {
        return musicBean;
    }

    /**
     * Example: after setRemindSwitch(false) the field holds 2 and this returns false. A new object
     * holds 0 and also returns false.
     */
    public boolean getOpenUp() {
        return remindSwitch == 1;
    }

    public String getPlayPath() {
        return playPath;
    }

    public int getRemindSwitch() {
        return remindSwitch;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public boolean isTemporary() {
        return temporary;
    }

    public boolean isUpdateTime() {
        return isUpdateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMusicBean(MusicItemBean musicBean) {
        this.musicBean = musicBean;
    }

    public void setPlayPath(String playPath) {
        this.playPath = playPath;
    }

    public void setRemindSwitch(int remindSwitch) {
        this.remindSwitch = remindSwitch;
    }

    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(boolean updateTime) {
        isUpdateTime = updateTime;
    }

    // 开启存为 1，关闭存为 2
    public void setRemindSwitch(boolean remindSwitch) {
        this.remindSwitch = remindSwitch ? 1 : 2;
    }
}
