// Stand-in for VasDolly (com.tencent.vasdolly.helper.ChannelReaderUtil, not served): this build carries
// no channel block, so there is no channel.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
