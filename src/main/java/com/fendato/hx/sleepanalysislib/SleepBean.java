package com.fendato.hx.sleepanalysislib;

import java.io.Serializable;

/**
 * Report returned by SleepAnalysisUtils.sleepReportUpdate. Public fields stay zero until they are
 * assigned.
 */
public class SleepBean implements Serializable {
    public int times_breath;
    public int sleep_score; //总睡眠评分
    public int sleep_score_bed;//入睡阶段评分
    public int sleep_score_dur;//睡眠时长评分
    public int n_wake; //上床后离床次数
    public int sleep_time_minute; //睡眠时长 单位分钟


    public float cost_sleep_time; //能耗


    public int sleep_efficiency;
    public float cost_move;  //动作非呼吸能耗
    public int sleep_n_move;//动作次数

    public float cost_snore;//鼾声能耗
    public int sleep_n_snore;//鼾声次数


    public int sleep_n_cough;//咳嗽次数
    public float cost_cough;


    public float cost_apn;
    public float cost_teeth;      //磨牙能耗
    public int sleep_n_grind_teeth; //磨牙次数

    public int sleep_n_speech;//说话次数
    public int sleep_n_bird;//鸟叫次数
    public int sleep_n_dog;//狗叫次数
    public int sleep_n_cat;//猫叫次数
    public int sleep_n_crying_baby;//婴儿哭次数
    public int sleep_n_car_horn;//车笛次数
    public int sleep_n_sniffle;  //抽鼻子次数
    public int sleep_n_catathrenia;  //梦魇次数

    public SleepBean() {
    }


    /**
     * Declared after the constructor, but they still default to zero like the others.
     */
    public int avg_breath;
    public int max_breath;
    public int min_breath;
}
