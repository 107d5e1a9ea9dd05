/*
 * Holds apnea totals in public fields, with no methods: count, maximum time and danger level.
 */
package com.fendato.hxsm.model.entity.sleep_upload;

public class ApneaData {

    public int totalCount;  //总次数
    public int maxTime;   //最大时间
    public int dangerous; //危险程度
}
