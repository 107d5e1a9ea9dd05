package com.fendato.hxsm.model.entity.sleep_upload;

/**
 * Serialized to JSON into soundNum by submitPreprocess, and the field names become the JSON keys.
 */
public class SleepSoundNum {

    // 梦话数量
    public int dreamSoundNum;
    // 打鼾数量
    public int snoreSoundNum;
    // 咳嗽数量
    public int coughSoundNum;
    // 动物数量
    public int animalSoundNum;
    // 鸟数量
    public int birdSoundNum;
    // 猫数量
    public int catSoundNum;
    // 狗数量
    public int dogSoundNum;
    // 磨牙数量
    public int grindTeethSoundNum;
    // 婴儿哭数量
    public int cryingBabySoundNum;
    // 翻身数量
    public int moveSoundNum;
    // 汽车喇叭数量
    public int carHornSoundNum;
    // 抽泣数量
    public int sniffleSoundNum;

    // 其他声音数量
    public int otherSoundNum;

}
