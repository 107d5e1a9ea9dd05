/*
 * Describes one sleep track to be played: a display name, an asset path, Android drawable and raw
 * resource ids, and click and play flags for the UI. getSleepGotoBed supplies the built-in track
 * list through the constructor, which fills only the fields a bundled track needs. Id, length and
 * isPlay are left for setters.
 */
package com.fendato.hxsm.model.entity.sleep;

import com.fendato.hxsm.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 音乐列表实体
 */
public class SleepMusic implements Serializable {
    private static final long serialVersionUID = 1L;


    private int id;
    private String name; //音乐名称
    private String musicPath; //音乐路径
    /**
     * An R.drawable resource id, not image data.
     */
    private int musicImage; //音乐图片
    private int length; //音乐长度
    private boolean isClick = false; //是否点击
    private boolean isPlay = false; //是否播放
    /**
     * An R.raw resource id for the bundled audio, set alongside musicPath.
     */
    private int musicRaw; //raw资源ID


    /**
     * Leaves id and length at 0 and isPlay false.
     */
    public SleepMusic(String name, String musicPath, int musicImage, boolean isClick, int musicRaw) {
        this.name = name;
        this.musicPath = musicPath;
        this.musicImage = musicImage;
        this.isClick = isClick;
        this.musicRaw = musicRaw;
    }

    /**
     * Builds a fresh list holding a single track on each call, so flag changes made to one result
     * do not show up in later calls.
     */
    public static List<SleepMusic> getSleepGotoBed() {
        List<SleepMusic> musicList = new ArrayList<>();
        musicList.add(new SleepMusic("暗香浮动", "assets//music/music_sleep_1.mp3", R.drawable.music_sleep_1, false, R.raw.music_sleep_1));
        return musicList;
    }


    public int getId() {
        return id;
    }


    public int getLength() {
        return length;
    }

    public int getMusicImage() {
        return musicImage;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public int getMusicRaw() {
        return musicRaw;
    }

    public String getName() {
        return name;
    }

    public boolean isClick() {
        return isClick;
    }


    public boolean isPlay() {
        return isPlay;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setLength(int length) {
        this.length = length;
    }

    public void setMusicImage(int musicImage) {
        this.musicImage = musicImage;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    @Override
    public String toString() {
        // Leaves out isPlay and musicRaw, so two tracks that differ only in those print the same
        // text.
        return "SleepMusic{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", musicPath='" + musicPath + '\'' +
                ", musicImage='" + musicImage + '\'' +
                ", length=" + length +
                ", isClick=" + isClick +
                '}';
    }
}
