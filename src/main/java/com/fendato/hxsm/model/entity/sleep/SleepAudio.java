/*
 * Describes one recorded sleep sound clip: when it happened, where the audio file is, its length,
 * volume and score, and a type code from the RECORD_TYPE constants that getAudioTypeName turns
 * into a Chinese label. SleepAudioList keeps lists of these, builds sample sets with the chaining
 * setters and reads score to pick a highlight clip. The object also carries playback state, and
 * getTimeLength opens the file with MediaPlayer to measure its real duration.
 */
package com.fendato.hxsm.model.entity.sleep;

import android.media.MediaPlayer;

import java.io.IOException;
import java.io.Serializable;

public class SleepAudio implements Serializable {


    private static final long serialVersionUID = 1L;
    /**
     * 睡眠中的说梦话
     */
    public static final int RECORD_TYPE_SLEEP_TALK = 1;
    /**
     * 打鼾
     */
    public static final int RECORD_TYPE_SNORING = 2;
    /**
     * 磨牙
     */
    public static final int RECORD_TYPE_GRIND_TEETH = 3;
    /**
     * 咳嗽
     */
    public static final int RECORD_TYPE_COUGH = 4;
    /**
     * 动物
     */
    @Deprecated
    public static final int RECORD_TYPE_ANIMAL = 5;
    /**
     * 猫叫
     */
    public static final int RECORD_TYPE_CAT = 6;
    /**
     * 狗叫
     */
    public static final int RECORD_TYPE_DOG = 7;
    /**
     * 小鸟鸣叫
     */
    public static final int RECORD_TYPE_BIRD = 8;
    /**
     * 婴儿哭声
     */
    public static final int RECORD_TYPE_CRYING_BABY = 9;
    /**
     * 异常鼾声
     */
    @Deprecated
    public static final int RECORD_TYPE_ABNORMAL_SNORING = 10;

    /**
     * 翻身
     */
    public static final int RECORD_TYPE_MOVE = 11;

    /**
     * 呼吸
     */
    @Deprecated
    public static final int RECORD_TYPE_BREATH = 12;

    /**
     * 车鸣
     */
    public static final int RECORD_TYPE_CAR_HORN = 13;

    /**
     * 抽鼻涕
     */
    public static final int RECORD_TYPE_SNIFFLE = 14;

    /**
     * 其他
     */
    public static final int RECORD_TYPE_OTHER = 10000;

    private boolean isLast;

    private Long timeMillis;
    /**
     * 声音片段时间
     */
    private String time;
    /**
     * 音频路径
     */
    private String audioPath;
    /**
     * 音频时长
     */
    private float length;
    /**
     * 录音类型
     *
     * @see SleepAudio#RECORD_TYPE_SNORING
     * @see SleepAudio#RECORD_TYPE_COUGH
     */
    private int type;
    /**
     * 音量
     */
    private int volume;

    /**
     * Defaults to false; the SleepAudioList sample builders set it to true on every clip they
     * create.
     */
    private boolean isExample = false;

    /**
     * 是否为异常鼾声
     */
    private boolean isAbnormalSnore;

    private int id;

    /**
     * Read by SleepAudioList.getMaxScoreAudio. It stays 0 unless set, and a score of 0 never wins
     * there because that method needs a score above 0.
     */
    private float score;

    public SleepAudio() {
        super();
    }

    /**
     * Leaves volume, score and id at 0, timeMillis null and every flag false; the sample builders
     * chain setVolume, setTimeMillis or setAbnormalSnore onto the result.
     */
    public SleepAudio(String time, String audioPath, float length, int type) {
        super();
        this.time = time;
        this.audioPath = audioPath;
        this.length = length;
        this.type = type;
    }

    public String getAudioPath() {
        return audioPath;
    }

    /**
     * Starts from the sleep-talk label, so RECORD_TYPE_SLEEP_TALK and any unknown code both yield
     * 梦话. Snoring is the only case that also reads isAbnormalSnore: type 2 with the flag set
     * yields 异常鼾声, the same label as the deprecated type 10.
     */
    public String getAudioTypeName() {
        String typeName = "梦话";
        switch (type) {
            case RECORD_TYPE_SNORING:
                if (isAbnormalSnore) {
                    typeName = "异常鼾声";
                } else {
                    typeName = "鼾声";
                }
                break;
            case RECORD_TYPE_GRIND_TEETH:
                typeName = "磨牙";
                break;
            case RECORD_TYPE_COUGH:
                typeName = "咳嗽";
                break;
            case RECORD_TYPE_ANIMAL:
                typeName = "动物";
                break;
            case RECORD_TYPE_CAT:
                typeName = "猫";
                break;
            case RECORD_TYPE_DOG:
                typeName = "狗";
                break;
            case RECORD_TYPE_BIRD:
                typeName = "鸟";
                break;
            case RECORD_TYPE_CRYING_BABY:
                typeName = "婴儿哭声";
                break;
            case RECORD_TYPE_ABNORMAL_SNORING:
                typeName = "异常鼾声";
                break;
            case RECORD_TYPE_MOVE:
                typeName = "翻身";
                break;
            case RECORD_TYPE_BREATH:
                typeName = "呼吸";
                break;
            case RECORD_TYPE_CAR_HORN:
                typeName = "车鸣";
                break;
            case RECORD_TYPE_SNIFFLE:
                typeName = "抽鼻涕";
                break;
            case RECORD_TYPE_OTHER:
                typeName = "其他";
                break;
            default:
                break;
        }
        return typeName;
    }

    public int getId() {
        return id;
    }

    public float getLength() {
        return length;
    }

    public float getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }

    /**
     * Measures the file's actual duration, independent of the stored length: it points a new
     * MediaPlayer at audioPath, calls the blocking prepare(), reads getDuration() in milliseconds
     * and releases the player. Any exception releases the player and returns 0, so a missing or
     * unreadable file reads as zero length. Because prepare() runs synchronously, calling this on
     * the main thread stalls it while the file is read.
     */
    public Double getTimeLength() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            return 0D;
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
            return 0D;
        }
        double duration = mediaPlayer.getDuration();
        mediaPlayer.release();

        return duration;
    }

    public Long getTimeMillis() {
        return timeMillis;
    }

    public int getType() {
        return type;
    }

    public int getVolume() {
        return volume;
    }

    public boolean isAbnormalSnore() {
        return isAbnormalSnore;
    }

    public boolean isExample() {
        return isExample;
    }

    public boolean isLast() {
        return isLast;
    }

    /**
     * Returns this so construction can be chained, as the SleepAudioList builders do.
     * setTimeMillis and setVolume work the same way, while the other setters return void.
     */
    public SleepAudio setAbnormalSnore(boolean abnormalSnore) {
        isAbnormalSnore = abnormalSnore;
        return this;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setExample(boolean example) {
        isExample = example;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public SleepAudio setTimeMillis(Long timeMillis) {
        this.timeMillis = timeMillis;
        return this;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SleepAudio setVolume(int volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Playback state is not marked transient, so it is serialized along with the clip data.
     */
    private boolean playing = false;
    /**
     * 播放进度
     */
    public double progress;

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
