/*
 * Static helpers for looking up the app channel: getAppChannel and getChannelName pass the context
 * straight to ChannelReader, while the two deprecated legacy methods ignore their arguments and do
 * no work.
 */
package app.device;

import android.content.Context;

import app.channel.ChannelReader;

public class ChannelUtils {

    @Deprecated
    public static String stubLegacyValue(String first, String second, Context context) {
        return "";
    }

    @Deprecated
    public static void reportLegacy(String first, String second, Context context, com.alipay.sdk.m.o0.a consumer) {
    }

    public static String getAppChannel(Context context) {
        return ChannelReader.readAppChannel(context);
    }

    @Deprecated
    public static String getChannelName(Context context) {
        return ChannelReader.readChannelName(context);
    }

}
