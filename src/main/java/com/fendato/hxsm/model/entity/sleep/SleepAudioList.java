/*
 * Groups one night's recorded sound clips with related summaries: the main audioList of SleepAudio
 * items, volume series for teeth grinding and movement, a whole-night snore list, and inferred
 * counts and durations. getAudioTypeList and getMaxScoreAudio read only audioList and treat a null
 * list as empty. The three static builders return sample reports whose clips are all flagged as
 * examples and use paths beginning with assets. They differ in which type codes and fields they
 * fill.
 */
package com.fendato.hxsm.model.entity.sleep;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SleepAudioList implements Serializable {

    /**
     * This is the only field with a setter. The other lists and totals are public and are never
     * filled by the builders below.
     */
    private List<SleepAudio> audioList;

    public List<SleepAudioVolume> grindTeethList;

    /**
     * 整晚鼾声音频片段列表
     */
    public List<SleepAudio> wholeSnoreAudioList;

    public List<SleepAudioVolume> movementList;

    /**
     * Thirteen clips: five sleep talk, five snores with the first and last flagged abnormal, cat
     * and dog under the deprecated RECORD_TYPE_ANIMAL code, and one cough. Volume, score and
     * timeMillis are left unset.
     */
    public static SleepAudioList getDefault() {
        List<SleepAudio> audioList = new ArrayList<>();
        audioList.add(new SleepAudio("00:58", "assets//speech/speech_2.mp3", 10, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("01:03", "assets//speech/speech_3.mp3", 17, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("04:00", "assets//speech/speech_4.mp3", 19, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("04:22", "assets//speech/speech_5.mp3", 21, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("05:12", "assets//speech/speech_6.mp3", 11, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("23:39", "assets//snorning/snorning_5.mp3", 19, SleepAudio.RECORD_TYPE_SNORING).setAbnormalSnore(true));
        audioList.add(new SleepAudio("00:56", "assets//snorning/snorning_4.mp3", 20, SleepAudio.RECORD_TYPE_SNORING));
        audioList.add(new SleepAudio("01:19", "assets//snorning/snorning_3.mp3", 20, SleepAudio.RECORD_TYPE_SNORING));
        audioList.add(new SleepAudio("03:43", "assets//snorning/snorning_2.mp3", 17, SleepAudio.RECORD_TYPE_SNORING));
        audioList.add(new SleepAudio("04:20", "assets//snorning/snorning_1.mp3", 11, SleepAudio.RECORD_TYPE_SNORING).setAbnormalSnore(true));
        audioList.add(new SleepAudio("00:20", "assets//animal/cat.mp3", 6, SleepAudio.RECORD_TYPE_ANIMAL));
        audioList.add(new SleepAudio("01:10", "assets//animal/dog.mp3", 17, SleepAudio.RECORD_TYPE_ANIMAL));
        audioList.add(new SleepAudio("05:31", "assets//cough/cough_1.mp3", 5, SleepAudio.RECORD_TYPE_COUGH));
        // Runs after all the adds, so each sample clip reports isExample() as true.
        for (int i = 0; i < audioList.size(); i++) {
            audioList.get(i).setExample(true);
        }
        SleepAudioList sleepReport = new SleepAudioList();
        sleepReport.setAudioList(audioList);
        return sleepReport;
    }

    /**
     * Fifteen clips. The two abnormal snores use the deprecated RECORD_TYPE_ABNORMAL_SNORING code
     * as well as the flag, all snores get volume 20, and the cat, dog, crying baby, bird and cough
     * clips get their own codes with timeMillis values 1 to 5. Because of the separate code,
     * getAudioTypeList(RECORD_TYPE_SNORING) returns only three snores here.
     */
    public static SleepAudioList getDefaultTestB() {
        List<SleepAudio> audioList = new ArrayList<>();
        audioList.add(new SleepAudio("00:58", "assets//speech/speech_2.mp3", 10, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("01:03", "assets//speech/speech_3.mp3", 17, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("04:00", "assets//speech/speech_4.mp3", 19, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("04:22", "assets//speech/speech_5.mp3", 21, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("05:12", "assets//speech/speech_6.mp3", 11, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("23:39", "assets//snorning/snorning_5.mp3", 19, SleepAudio.RECORD_TYPE_ABNORMAL_SNORING).setAbnormalSnore(true).setVolume(20));
        audioList.add(new SleepAudio("00:56", "assets//snorning/snorning_4.mp3", 20, SleepAudio.RECORD_TYPE_SNORING).setVolume(20));
        audioList.add(new SleepAudio("01:19", "assets//snorning/snorning_3.mp3", 20, SleepAudio.RECORD_TYPE_SNORING).setVolume(20));
        audioList.add(new SleepAudio("03:43", "assets//snorning/snorning_2.mp3", 17, SleepAudio.RECORD_TYPE_SNORING).setVolume(20));
        audioList.add(new SleepAudio("04:20", "assets//snorning/snorning_1.mp3", 11, SleepAudio.RECORD_TYPE_ABNORMAL_SNORING).setAbnormalSnore(true).setVolume(20));

        audioList.add(new SleepAudio("00:20", "assets//animal/cat.mp3", 6, SleepAudio.RECORD_TYPE_CAT).setTimeMillis(1L));
        audioList.add(new SleepAudio("01:10", "assets//animal/dog.mp3", 17, SleepAudio.RECORD_TYPE_DOG).setTimeMillis(2L));
        audioList.add(new SleepAudio("15:50", "assets//animal/cry.mp3", 10, SleepAudio.RECORD_TYPE_CRYING_BABY).setTimeMillis(4L));
        audioList.add(new SleepAudio("07:14", "assets//animal/bird.mp3", 14, SleepAudio.RECORD_TYPE_BIRD).setTimeMillis(3L));
        audioList.add(new SleepAudio("05:31", "assets//cough/cough_1.mp3", 5, SleepAudio.RECORD_TYPE_COUGH).setTimeMillis(5L));
        for (int i = 0; i < audioList.size(); i++) {
            audioList.get(i).setExample(true);
        }
        SleepAudioList sleepReport = new SleepAudioList();
        sleepReport.setAudioList(audioList);
        return sleepReport;
    }

    /**
     * Eighteen clips. All snores are typed RECORD_TYPE_SNORING, with the abnormal flag on the
     * first and last, volume 20 and timeMillis set. It adds crying baby, bird, movement, teeth
     * grinding and car horn clips, and also sets timeMillis on the cough and movement clips.
     */
    public static SleepAudioList getDefaultV2() {
        List<SleepAudio> audioList = new ArrayList<>();
        audioList.add(new SleepAudio("00:58", "assets//speech/speech_2.mp3", 10, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("01:03", "assets//speech/speech_3.mp3", 17, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("04:00", "assets//speech/speech_4.mp3", 19, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("04:22", "assets//speech/speech_5.mp3", 21, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("05:12", "assets//speech/speech_6.mp3", 11, SleepAudio.RECORD_TYPE_SLEEP_TALK));
        audioList.add(new SleepAudio("23:39", "assets//snorning/snorning_5.mp3", 19, SleepAudio.RECORD_TYPE_SNORING).setAbnormalSnore(true).setVolume(20).setTimeMillis(1676561940L));
        audioList.add(new SleepAudio("00:56", "assets//snorning/snorning_4.mp3", 20, SleepAudio.RECORD_TYPE_SNORING).setVolume(20).setTimeMillis(1676566560L));
        audioList.add(new SleepAudio("01:19", "assets//snorning/snorning_3.mp3", 20, SleepAudio.RECORD_TYPE_SNORING).setVolume(20).setTimeMillis(1676567940L));
        audioList.add(new SleepAudio("03:43", "assets//snorning/snorning_2.mp3", 17, SleepAudio.RECORD_TYPE_SNORING).setVolume(20).setTimeMillis(1676576580L));
        audioList.add(new SleepAudio("04:20", "assets//snorning/snorning_1.mp3", 11, SleepAudio.RECORD_TYPE_SNORING).setAbnormalSnore(true).setVolume(20).setTimeMillis(1676578800L));

        audioList.add(new SleepAudio("00:20", "assets//animal/cat.mp3", 6, SleepAudio.RECORD_TYPE_CAT));
        audioList.add(new SleepAudio("01:10", "assets//animal/dog.mp3", 17, SleepAudio.RECORD_TYPE_DOG));
        audioList.add(new SleepAudio("00:01", "assets//animal/cry.mp3", 10, SleepAudio.RECORD_TYPE_CRYING_BABY));
        audioList.add(new SleepAudio("07:14", "assets//animal/bird.mp3", 14, SleepAudio.RECORD_TYPE_BIRD));
        audioList.add(new SleepAudio("05:31", "assets//cough/cough_1.mp3", 5, SleepAudio.RECORD_TYPE_COUGH).setTimeMillis(1676919900L));
        audioList.add(new SleepAudio("06:05", "assets//record/move_1.mp3", 3, SleepAudio.RECORD_TYPE_MOVE).setTimeMillis(1676945100L));
        audioList.add(new SleepAudio("02:22", "assets//record/teeth_1.mp3", 8, SleepAudio.RECORD_TYPE_GRIND_TEETH));
        audioList.add(new SleepAudio("06:00", "assets//record/car_1.mp3", 6, SleepAudio.RECORD_TYPE_CAR_HORN));
        for (int i = 0; i < audioList.size(); i++) {
            audioList.get(i).setExample(true);
        }
        SleepAudioList sleepReport = new SleepAudioList();
        sleepReport.setAudioList(audioList);
        return sleepReport;
    }

    /**
     * 磨牙推断次数
     */
    public int grindTeethInferCount;
    /**
     * 磨牙推断总时长
     */
    public float grindTeethInferTimeLength;
    /**
     * 鼾声推断次数
     */
    public int snoreInferCount;
    /**
     * 鼾声推断总时长
     */
    public float snoreInferTimeLength;

    public List<SleepAudio> getAudioList() {
        return audioList;
    }


    /**
     * Copies the clips whose type equals audioType exactly, then reverses the copy, so the last
     * matching clip in audioList comes first. With getDefault and RECORD_TYPE_SNORING this yields
     * 04:20, 03:43, 01:19, 00:56, 23:39. Returns a new empty list when audioList is null or
     * nothing matches. The snoring filter ignores isAbnormalSnore, and clips stored under code 10
     * are not included.
     */
    public List<SleepAudio> getAudioTypeList(int audioType) {

        List<SleepAudio> records = new ArrayList<SleepAudio>();
        if (audioList != null) {
            for (SleepAudio sleepAudio : audioList) {
                if (sleepAudio.getType() == audioType) {
                    records.add(sleepAudio);
                }
            }
        }
        Collections.reverse(records);
        return records;
    }

    /**
     * Picks a clip in two tiers. The first tier is the sleep-talk or snoring clip with the highest
     * score above 0. As a fallback, while no first-tier clip has been found, every clip of any
     * type competes on score, and that result is used only if the first tier stays empty. Strict
     * comparisons mean the earliest clip wins a tie and scores of 0 or below never count. Example:
     * [cough 0.9, snore 0.5] gives the snore, and [cough 0.9, dog 0.4] gives the cough. Returns
     * null for a null or empty list, or when no score exceeds 0.
     */
    @Nullable
    public SleepAudio getMaxScoreAudio() {
        SleepAudio maxScoreAudio = null;
        SleepAudio maxScoreTalkAudio = null;
        if (audioList != null && audioList.size() != 0) {
            float maxScore = 0;
            float maxTalkScore = 0;
            for (SleepAudio sleepAudio : audioList) {
                if (sleepAudio.getType() == SleepAudio.RECORD_TYPE_SLEEP_TALK
                        || sleepAudio.getType() == SleepAudio.RECORD_TYPE_SNORING) {
                    if (sleepAudio.getScore() > maxScore) {
                        maxScore = sleepAudio.getScore();
                        maxScoreAudio = sleepAudio;
                    }
                }
                if (maxScoreAudio == null && sleepAudio.getScore() > maxTalkScore) {
                    maxTalkScore = sleepAudio.getScore();
                    maxScoreTalkAudio = sleepAudio;
                }
            }
            if (maxScoreAudio == null) {
                maxScoreAudio = maxScoreTalkAudio;
            }
        }
        return maxScoreAudio;
    }

    /**
     * Stores the given list reference as is, so later changes by the caller show up in
     * getAudioTypeList and getMaxScoreAudio.
     */
    public void setAudioList(List<SleepAudio> audioList) {
        this.audioList = audioList;
    }

}
