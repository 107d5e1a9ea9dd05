/*
 * Holds one night's monitoring session: recorded clips sorted into a list per sound category, the
 * count of each category, and how long each category was sampled, and prepares them for upload and
 * for local storage. submitPreprocess first runs checkAudio, which moves clips of any category
 * whose sampling time fell short into otherAudioList. It then thins the snore clips, drops small
 * apnea data, and writes the counts to soundNum as JSON. saveAudioInfo writes a clip list to MMKV
 * as JSON, together with inference stats and volume lists. The list fields are changed and cleared
 * in place, so the order of calls changes what is saved.
 */
package com.fendato.hxsm.model.entity.sleep_upload;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.fendato.hxsm.model.entity.sleep.SleepAudio;
import com.fendato.hxsm.model.entity.sleep.SleepAudioList;
import com.fendato.hxsm.model.entity.sleep.SleepAudioVolume;
import com.fendato.hxsm.utils.mmkv.MMKVUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class SleepAllInfo extends SleepUpload {

    /**
     * 开始监测时间，毫秒
     */
    public long      startTimeMillis;
    /**
     * 截止监测时间，毫秒
     */
    public long      endTimeMillis;
    /**
     * 梦话list
     */
    @Nullable
    public List<SleepAudio> dreamAudioList;
    /**
     * 鼾声list
     */
    @Nullable
    public List<SleepAudio> snoreAudioList;
    /**
     * 嗓音-咳嗽
     */
    @Nullable
    public List<SleepAudio> coughAudioList;
    /**
     * 动物
     */
    @Nullable
    public List<SleepAudio> animalAudioList;
    /**
     * 鸟
     */
    @Nullable
    public List<SleepAudio> birdAudioList;
    /**
     * 猫
     */
    @Nullable
    public List<SleepAudio> catAudioList;
    /**
     * 狗
     */
    @Nullable
    public List<SleepAudio> dogAudioList;
    /**
     * 磨牙
     */
    @Nullable
    public List<SleepAudio> grindTeethAudioList;
    /**
     * 婴儿哭
     */
    @Nullable
    public List<SleepAudio> cryingBabyAudioList;
    /**
     * 翻身
     */
    @Nullable
    public List<SleepAudio> moveAudioList;
    /**
     * 汽车喇叭
     */
    @Nullable
    public List<SleepAudio> carHornAudioList;
    /**
     * 抽泣
     */
    @Nullable
    public List<SleepAudio> sniffleAudioList;
    /**
     * 其他
     */
    @Nullable
    public List<SleepAudio> otherAudioList;

    /**
     * 鼾声片段
     */
    @Nullable
    public List<SleepAudio> wholeSnoreAudioList;

    /**
     * 梦话数量
     */
    public int dreamSoundNum;
    /**
     * 打鼾数量
     */
    public int snoreSoundNum;
    /**
     * 咳嗽数量
     */
    public int coughSoundNum;
    /**
     * 动物数量
     */
    public int animalSoundNum;
    /**
     * 鸟数量
     */
    public int birdSoundNum;
    /**
     * 猫数量
     */
    public int catSoundNum;
    /**
     * 狗数量
     */
    public int dogSoundNum;
    /**
     * 磨牙数量
     */
    public int grindTeethSoundNum;
    /**
     * 婴儿哭数量
     */
    public int cryingBabySoundNum;
    /**
     * 翻身数量
     */
    public int moveSoundNum;
    /**
     * 汽车喇叭数量
     */
    public int carHornSoundNum;
    /**
     * 抽泣数量
     */
    public int sniffleSoundNum;

    /**
     * Mixed volume samples from the whole session; convertWholeAudioVolume splits them by their
     * type field into a grind-teeth list and a movement list.
     */
    public List<SleepAudioVolume> wholeAudioVolumeList;

    public int   snoreInferCount;

    public float grindTeethSoundTime;
    public int   grindTeethInferCount;

    // 各类声音的采样时长，用于判断是否满足采样阈值
    public float checkSnoreTime;
    /**
     * Each duration is rounded with Math.round before it is compared, and a value of zero or below
     * skips the check. For example, checkGrindTeethTime 14.4 rounds to 14, which is below 15 and
     * fails, while 14.5 rounds to 15 and passes.
     */
    public float checkGrindTeethTime;
    public float checkCoughTime;
    public float checkCryingBabyTime;
    public float checkBirdTime;
    public float checkCatTime;
    public float checkDogTime;
    public float checkMoveTime;
    public float checkSpeechTime;
    public float checkSniffleTime;
    public float checkCarHornTime;

    /**
     * 保存录音信息
     *
     * @param date          保存文件的名称
     * @param audioInfoList 记录实体的集合
     */
    public void saveAudioInfo(String date, List<SleepAudio> audioInfoList) {
        SleepAudioList sleepAudioList = new SleepAudioList();
        sleepAudioList.setAudioList(audioInfoList);
        // snoreSoundTime is inherited from SleepUpload, and checkAudio may have reset it to 0.
        sleepAudioList.snoreInferTimeLength = snoreSoundTime;
        sleepAudioList.snoreInferCount = snoreInferCount;
        sleepAudioList.grindTeethInferTimeLength = grindTeethSoundTime;
        sleepAudioList.grindTeethInferCount = grindTeethInferCount;
        sleepAudioList.wholeSnoreAudioList = wholeSnoreAudioList;

        // The map uses key 1 for grind-teeth volumes and key 2 for movement volumes.
        Map<Integer, List<SleepAudioVolume>> audioVolumeMap = convertWholeAudioVolume();
        sleepAudioList.grindTeethList = audioVolumeMap.get(1);
        sleepAudioList.movementList = audioVolumeMap.get(2);

        String value = GsonUtils.toJson(sleepAudioList);

        // The JSON string is stored under the date passed in, so the caller's date string is the
        // only key used to find this record again.
        MMKVUtils.INSTANCE.put(date, value);
        LogUtils.d("文件保存成功，日期=" + date + ",录音信息=" + value);
    }

    /**
     * Builds two volume lists. Entries of type 3 go to the grind-teeth list, and entries of types
     * 4 and 11 both go to the movement list, each only when its category passed its sampling
     * threshold. Entries of any other type are dropped. Every clip in otherAudioList is then added
     * to the movement list, so its contents depend on whether checkAudio has already run.
     */
    private Map<Integer, List<SleepAudioVolume>> convertWholeAudioVolume() {
        List<SleepAudioVolume> grindTeethVolumeList = new ArrayList<>();
        List<SleepAudioVolume> movementVolumeList = new ArrayList<>();

        boolean isDiscontentGrindTeethThreshold = isDiscontentGrindTeethThreshold();
        boolean isDiscontentCoughThreshold = isDiscontentCoughThreshold();
        boolean isDiscontentMoveThreshold = isDiscontentMoveThreshold();

        // 磨牙、咳嗽、翻身采样时间不满足要求时，不记录声音大小的列表
        if (wholeAudioVolumeList != null && wholeAudioVolumeList.size() > 0) {
            for (SleepAudioVolume audioVolume : wholeAudioVolumeList) {
                if (audioVolume.type == 3) {    // 满足采样时长要求，才记录磨牙的数值
                    if (!isDiscontentGrindTeethThreshold) {
                        grindTeethVolumeList.add(audioVolume);
                    }
                } else if (audioVolume.type == 4) {  // 满足采样时长要求，才记录咳嗽数据
                    if (!isDiscontentCoughThreshold) {
                        movementVolumeList.add(audioVolume);
                    }
                } else if (audioVolume.type == 11) { // 满足采样时长要求，才记录运动数据
                    if (!isDiscontentMoveThreshold) {
                        movementVolumeList.add(audioVolume);
                    }
                }
            }
        }

        // 之前被废弃的音频部分，转换成SleepAudioVolume格式
        if (otherAudioList != null && otherAudioList.size() > 0) {
            for (SleepAudio sleepAudio : otherAudioList) {
                SleepAudioVolume audioVolume = new SleepAudioVolume();
                audioVolume.time = sleepAudio.getTime();
                audioVolume.timeMillis = sleepAudio.getTimeMillis();
                audioVolume.type = sleepAudio.getType();
                movementVolumeList.add(audioVolume);
            }
        }

        // timeMillis is compared with compareTo, so it is a boxed value here and a null would
        // throw during the sort. Only the movement list is sorted; the grind-teeth list keeps its
        // input order.
        Collections.sort(movementVolumeList, (o1, o2) -> o1.timeMillis.compareTo(o2.timeMillis));

        Map<Integer, List<SleepAudioVolume>> audioVolumeMap = new HashMap<>();
        audioVolumeMap.put(1, grindTeethVolumeList);
        audioVolumeMap.put(2, movementVolumeList);

        return audioVolumeMap;
    }

    /**
     * 检查音频采样时长
     * 若未达到采样时长，则清空对应数量并将音频转为其他类型
     * 包括鼾声、磨牙、咳嗽、婴儿哭、鸟鸣、猫叫、狗叫、翻身等
     */
    private void checkAudio() {
        // Snore uses a threshold of 20 instead of 10 or 15. For example, 19.4 rounds to 19 and
        // fails, so the count, time and inference count are zeroed and every whole snore clip
        // becomes an "other" clip.
        if (checkSnoreTime > 0 && Math.round(checkSnoreTime) < 20) {
            snoreSoundNum = 0;
            snoreSoundTime = 0;
            snoreInferCount = 0;
            convertOtherAudio(wholeSnoreAudioList);

            // When snore sampling fails, apnea data is cleared only if it recorded at least one
            // event.
            if (getApneaData() != null && getApneaData().totalCount > 0) {
                setApneaData(null);
            }
        }

        if (isDiscontentCoughThreshold()) {
            LogUtils.d("checkAudio checkCoughTime 时长不满足，需要清空,coughSoundNum=" + coughSoundNum);
            coughSoundNum = 0;
            convertOtherAudio(coughAudioList);
        }

        if (isDiscontentGrindTeethThreshold()) {
            LogUtils.d("checkAudio checkGrindTeethTime 时长不满足，需要清空,grindTeethSoundNum=" + grindTeethSoundNum);
            grindTeethSoundNum = 0;
            grindTeethSoundTime = 0;
            grindTeethInferCount = 0;
            convertOtherAudio(grindTeethAudioList);
        }

        // Crying baby, bird, cat and dog share a threshold of 10, and failing it only zeroes the
        // count.
        if (checkCryingBabyTime > 0 && Math.round(checkCryingBabyTime) < 10) {
            LogUtils.d("checkAudio checkCryingBabyTime 时长不满足，需要清空,cryingBabySoundNum=" + cryingBabySoundNum);
            cryingBabySoundNum = 0;
            convertOtherAudio(cryingBabyAudioList);
        }
        if (checkBirdTime > 0 && Math.round(checkBirdTime) < 10) {
            LogUtils.d("checkAudio checkBirdTime 时长不满足，需要清空,birdSoundNum=" + birdSoundNum);
            birdSoundNum = 0;
            convertOtherAudio(birdAudioList);
        }
        if (checkCatTime > 0 && Math.round(checkCatTime) < 10) {
            LogUtils.d("checkAudio checkCatTime 时长不满足，需要清空,catSoundNum=" + catSoundNum);
            catSoundNum = 0;
            convertOtherAudio(catAudioList);
        }
        if (checkDogTime > 0 && Math.round(checkDogTime) < 10) {
            LogUtils.d("checkAudio checkDogTime 时长不满足，需要清空,dogSoundNum=" + dogSoundNum);
            dogSoundNum = 0;
            convertOtherAudio(dogAudioList);
        }

        if (isDiscontentMoveThreshold()) {
            LogUtils.d("checkAudio checkMoveTime 时长不满足，需要清空,moveSoundNum=" + moveSoundNum);
            moveSoundNum = 0;
            convertOtherAudio(moveAudioList);
        }

        // 抽泣与汽车喇叭，直接作废
        convertOtherAudio(sniffleAudioList);
        convertOtherAudio(carHornAudioList);

        // 排序
        if (otherAudioList != null) {
            // Clips are appended category by category, so this sort puts otherAudioList back into
            // time order. A null timeMillis would throw here.
            Collections.sort(otherAudioList, (o1, o2) -> o1.getTimeMillis().compareTo(o2.getTimeMillis()));
        }
    }

    /**
     * Retypes each clip, appends it to otherAudioList and empties the source list, so a clip ends
     * up in exactly one list and getAllAudioList does not return it twice. A null list is ignored.
     */
    private void convertOtherAudio(List<SleepAudio> audioList) {
        if (audioList == null) return;

        for (SleepAudio audio : audioList) {
            // 统一标记为废弃类型
            audio.setType(10000);
        }

        if (otherAudioList == null) {
            otherAudioList = new ArrayList<>();
        }
        otherAudioList.addAll(audioList);
        // The source must be a mutable list, because clear fails on a fixed-size or read-only
        // list.
        audioList.clear();
    }

    /**
     * 是否不满足咳嗽采样阈值
     */
    private boolean isDiscontentCoughThreshold() {
        return checkCoughTime > 0 && Math.round(checkCoughTime) < 10;
    }

    /**
     * 是否不满足磨牙采样阈值
     */
    private boolean isDiscontentGrindTeethThreshold() {
        return checkGrindTeethTime > 0 && Math.round(checkGrindTeethTime) < 15;
    }

    /**
     * 是否不满足运动采样阈值
     */
    private boolean isDiscontentMoveThreshold() {
        return checkMoveTime > 0 && Math.round(checkMoveTime) < 10;
    }

    /**
     * Deletes each clip's file on disk before emptying the list, so afterwards the list no longer
     * points to those paths.
     */
    private void deleteAudio(List<SleepAudio> audioList) {
        if (audioList == null) return;

        //音频删除
        for (SleepAudio sleepAudio : audioList) {
            FileUtils.delete(sleepAudio.getAudioPath());
        }

        audioList.clear();
    }

    /**
     * Returns a new list each time, joined in a fixed category order with otherAudioList last.
     * wholeSnoreAudioList is not included; snore clips come only through snoreAudioList.
     */
    @NonNull
    public List<SleepAudio> getAllAudioList() {
        List<SleepAudio> audioList = new ArrayList<>();
        if (dreamAudioList != null) {
            audioList.addAll(dreamAudioList);
        }

        if (snoreAudioList != null) {
            audioList.addAll(snoreAudioList);
        }

        if (coughAudioList != null) {
            audioList.addAll(coughAudioList);
        }
        if (animalAudioList != null) {
            audioList.addAll(animalAudioList);
        }
        if (birdAudioList != null) {
            audioList.addAll(birdAudioList);
        }
        if (catAudioList != null) {
            audioList.addAll(catAudioList);
        }
        if (dogAudioList != null) {
            audioList.addAll(dogAudioList);
        }
        if (grindTeethAudioList != null) {
            audioList.addAll(grindTeethAudioList);
        }
        if (cryingBabyAudioList != null) {
            audioList.addAll(cryingBabyAudioList);
        }
        if (moveAudioList != null) {
            audioList.addAll(moveAudioList);
        }
        if (carHornAudioList != null) {
            audioList.addAll(carHornAudioList);
        }
        if (sniffleAudioList != null) {
            audioList.addAll(sniffleAudioList);
        }
        if (otherAudioList != null) {
            audioList.addAll(otherAudioList);
        }

        return audioList;
    }

    /**
     * 删除所有音频文件
     */
    public void deleteAllAudioFile() {
        deleteAudio(dreamAudioList);
        deleteAudio(wholeSnoreAudioList);
        deleteAudio(coughAudioList);
        deleteAudio(animalAudioList);
        deleteAudio(birdAudioList);
        deleteAudio(catAudioList);
        deleteAudio(dogAudioList);
        deleteAudio(grindTeethAudioList);
        deleteAudio(cryingBabyAudioList);
        deleteAudio(moveAudioList);
        deleteAudio(carHornAudioList);
        deleteAudio(sniffleAudioList);
        deleteAudio(otherAudioList);
    }

    /**
     * 过滤完整鼾声片段集合
     * 主要针对集合中鼾声数量，进行限制，最多保留15条
     * 1、若鼾声数量小于等于15条，则直接加入到snoreAudioList中
     * 2、若鼾声数量大于15条，则取集合中的前15条作为基准集合，后续片段与最后保留的片段间隔超过10～15分钟的随机阈值时，替换最早的一条
     */
    private void filterWholeSnoreAudio() {
        // With 20 whole clips, the first 15 are kept. If clip 16 comes 12 minutes after clip 15
        // and the random draw is 11, the threshold is 660000 ms; the gap of 720000 ms is larger,
        // so the oldest kept clip is removed and clip 16 becomes the new last clip to compare
        // against. A new threshold is drawn for each clip, so the result can differ between runs.
        if (wholeSnoreAudioList == null || wholeSnoreAudioList.size() == 0) return;

        if (snoreAudioList == null) {
            snoreAudioList = new ArrayList<>();
        }

        // 如果打鼾次数不超过15次，则全部保存
        if (wholeSnoreAudioList.size() <= 15) {
            snoreAudioList.addAll(wholeSnoreAudioList);
            return;
        }

        // The first 15 are copied, because subList is only a view and removing from it would
        // change wholeSnoreAudioList.
        List<SleepAudio> remainSnoreAudioList = new ArrayList<>(wholeSnoreAudioList.subList(0, 15));
        List<SleepAudio> temp = wholeSnoreAudioList.subList(15, wholeSnoreAudioList.size());
        for (SleepAudio snoreAudio : temp) {
            // 最后一条被保存音频实体
            SleepAudio lastSavedSnoreAudio = remainSnoreAudioList.get(remainSnoreAudioList.size() - 1);
            // 与最后一次保存的间隔超过10～15分钟的随机阈值时写入
            long interval = snoreAudio.getTimeMillis() - lastSavedSnoreAudio.getTimeMillis();
            int start = 10;
            int end = 15;
            int num = (new Random()).nextInt(end - start + 1) + start;
            int intervalThreshold = num * 60 * 1000;
            LogUtils.d("AudioRecorder", "检查是否写入文件，文件已达上限，与最后一次保存相差=$interval,阈值=$intervalThreshold");
            if (interval > intervalThreshold) {
                remainSnoreAudioList.remove(0);
                remainSnoreAudioList.add(snoreAudio);
            }
        }

        // The kept clips are appended to any clips already in snoreAudioList, so each call adds
        // them again.
        snoreAudioList.addAll(remainSnoreAudioList);
    }

    /**
     * Builds a readable summary only for lists that are not null. Car-horn and sniffle lists are
     * not included.
     */
    public String getSoundNum() {
        StringBuilder builder = new StringBuilder();
        if (dreamAudioList != null) {
            builder.append(dreamAudioList.size()).append("条梦话，");
        }
        if (snoreAudioList != null) {
            builder.append(snoreAudioList.size()).append("条鼾声，");
        }
        if (coughAudioList != null) {
            builder.append(coughAudioList.size()).append("条咳嗽，");
        }
        if (animalAudioList != null) {
            builder.append(animalAudioList.size()).append("条动物声音，老算法，");
        }
        if (birdAudioList != null) {
            builder.append(birdAudioList.size()).append("条鸟叫，");
        }
        if (catAudioList != null) {
            builder.append(catAudioList.size()).append("条猫叫，");
        }
        if (dogAudioList != null) {
            builder.append(dogAudioList.size()).append("条狗叫，");
        }
        if (grindTeethAudioList != null) {
            builder.append(grindTeethAudioList.size()).append("条磨牙，");
        }
        if (cryingBabyAudioList != null) {
            builder.append(cryingBabyAudioList.size()).append("条婴儿哭，");
        }
        if (moveAudioList != null) {
            builder.append(moveAudioList.size()).append("条翻身，");
        }
        if (otherAudioList != null) {
            builder.append(otherAudioList.size()).append("条其他声音");
        }

        return builder.toString();
    }

    /**
     * Minutes since start, rounded down by integer division. For example, 150000 ms gives 2, and
     * 30 seconds gives 0; only an elapsed time of zero or below returns 1.
     */
    public int getCurIntervalTime() {
        long interval = System.currentTimeMillis() - startTimeMillis;
        if (interval <= 0) {
            return 1;
        }
        return (int) (interval / 1000 / 60);
    }

    /**
     * Minutes from start to the end time worked out by getInterruptEndTimeMillis, with the same
     * rounding and the same fallback to 1.
     */
    public int getSleepTime() {
        long interval = getInterruptEndTimeMillis().first - startTimeMillis;
        if (interval <= 0) {
            return 1;
        }
        return (int) (interval / 1000 / 60);
    }

    /**
     * Returns the end time both as milliseconds and as text. When the last sleep entry parses, the
     * end is its time plus 5 minutes, but no later than now. For example, a last entry at 23:10:00
     * with the clock at 23:30 gives 23:15:00. An empty or null list, a parse failure or a null
     * date falls back to the current time.
     */
    public Pair<Long, String> getInterruptEndTimeMillis() {
        long interruptEndTimeMillis;
        long curTimeMillis = System.currentTimeMillis();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String interruptEndTime;

        // 以最后一条实体睡眠数据time时间为睡眠截止时长
        if (getSleepList() != null && getSleepList().size() > 0) {
            SleepList sleepList = getSleepList().get(getSleepList().size() - 1);
            try {
                Date date = format.parse(sleepList.getTime());

                if (date != null) {
                    interruptEndTimeMillis = date.getTime() + 60 * 1000 * 5;    // 5分钟延时
                    if (interruptEndTimeMillis > curTimeMillis) {
                        interruptEndTimeMillis = curTimeMillis;
                    }

                    // The debug flag adds one hour after the cap is applied, so the result can
                    // then be later than now.
                    Boolean isDebug = MMKVUtils.INSTANCE.getBoolean("debug_create_report", false);
                    if (isDebug != null && isDebug) {
                        interruptEndTimeMillis = interruptEndTimeMillis + 60 * 60 * 1000;
                    }

                    interruptEndTime = format.format(new Date(interruptEndTimeMillis));
                    return new Pair<>(interruptEndTimeMillis, interruptEndTime);
                }

            } catch (ParseException ignored) {
            }
        }

        // 否者按照当前时间算作中断时间
        interruptEndTimeMillis = curTimeMillis;
        interruptEndTime = format.format(new Date(interruptEndTimeMillis));
        return new Pair<>(interruptEndTimeMillis, interruptEndTime);
    }

    /**
     * 在提交之前，对部分音频数据进行预处理
     */
    public void submitPreprocess() {
        // 检查音频采样时长，不满足的转为其他声音
        checkAudio();
        // 鼾声进一步筛选
        filterWholeSnoreAudio();
        // 若呼吸窘迫检测次数小于7次，则不上传
        ApneaData cacheApneaData = getApneaData();
        // Apnea data with fewer than 7 checks is removed before upload.
        if (cacheApneaData != null && cacheApneaData.totalCount < 7) {
            setApneaData(null);
        }

        // 统计各类声音的数量
        SleepSoundNum sleepSoundNum = new SleepSoundNum();
        sleepSoundNum.animalSoundNum = animalSoundNum;
        sleepSoundNum.coughSoundNum = coughSoundNum;
        sleepSoundNum.dreamSoundNum = dreamSoundNum;
        sleepSoundNum.snoreSoundNum = snoreSoundNum;
        sleepSoundNum.birdSoundNum = birdSoundNum;
        sleepSoundNum.catSoundNum = catSoundNum;
        sleepSoundNum.dogSoundNum = dogSoundNum;
        sleepSoundNum.grindTeethSoundNum = grindTeethSoundNum;
        sleepSoundNum.cryingBabySoundNum = cryingBabySoundNum;
        sleepSoundNum.moveSoundNum = moveSoundNum;
        sleepSoundNum.carHornSoundNum = carHornSoundNum;
        sleepSoundNum.sniffleSoundNum = sniffleSoundNum;
        // The "other" count is the list size after all moves, so it includes every clip that was
        // moved out of its category.
        sleepSoundNum.otherSoundNum = otherAudioList == null ? 0 : otherAudioList.size();
        soundNum = GsonUtils.toJson(sleepSoundNum);
    }

    /**
     * Uses the parent's text form, which shows times, soundNum and snore time but none of the
     * lists.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
