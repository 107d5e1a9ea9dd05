/*
 * Gson target for the WeChat payInfo JSON. PayHelper reads the six request fields and
 * pre_entrustweb_id, and never reads status or msg.
 */
package com.fendato.hxsm.pay;

import java.io.Serializable;

public class WXPayModel implements Serializable {

    public int status;
    public String msg;
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String pre_entrustweb_id;

}
