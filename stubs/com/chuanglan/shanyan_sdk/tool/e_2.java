// Stand-in for the ShanYan one-key-login SDK: com.chuanglan.shanyan_sdk.tool.e_2 is the obfuscated name
// of ShanYanUIConfig that one file uses, and e_2.b_2 its Builder.
package com.chuanglan.shanyan_sdk.tool;

import android.view.View;

import java.util.List;
import java.util.Map;

public class e_2 extends ShanYanUIConfig {
    private e_2(Map<String, Object> settings, List<View> customViews) {
        super(settings, customViews);
    }

    public static class b_2 extends ShanYanUIConfigBuilder<b_2, e_2> {
        @Override
        public e_2 R1() {
            return new e_2(settings, customViews);
        }
    }
}
