// Stand-in for the ShanYan one-key-login SDK (com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig, not served):
// the login-page settings a Builder collected.
package com.chuanglan.shanyan_sdk.tool;

import android.view.View;

import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    private final Map<String, Object> settings;
    private final List<View> customViews;

    protected ShanYanUIConfig(Map<String, Object> settings, List<View> customViews) {
        this.settings = settings;
        this.customViews = customViews;
    }

    public Map<String, Object> getSettings() {
        return settings;
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    /** The privacy checkbox's initial state, as set with G3 (unchecked when not set). */
    public boolean K0() {
        return Boolean.TRUE.equals(getSettings().get("G3"));
    }

    public static class Builder extends ShanYanUIConfigBuilder<Builder, ShanYanUIConfig> {
        @Override
        public ShanYanUIConfig R1() {
            return new ShanYanUIConfig(settings, customViews);
        }
    }
}
