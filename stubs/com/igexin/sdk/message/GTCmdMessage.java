// Stand-in for the Getui push SDK (com.igexin.sdk.message.GTCmdMessage, not served).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
