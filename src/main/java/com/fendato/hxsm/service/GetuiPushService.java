/*
 * Registers the Getui SDK's push service under this app's own class, adding no behaviour.
 */
package com.fendato.hxsm.service;

import com.igexin.sdk.PushService;

public class GetuiPushService extends PushService {
}
