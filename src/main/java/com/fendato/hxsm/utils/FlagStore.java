/*
 * Keeps one boolean flag, false until set, in a singleton that the nested holder class creates on
 * the first getInstance call.
 */
package com.fendato.hxsm.utils;

public class FlagStore {
    private FlagStore(){}
    private static class InstanceHolder {
        private static final FlagStore INSTANCE = new FlagStore();
    }
    public static FlagStore getInstance() {
        return InstanceHolder.INSTANCE;
    }
    private boolean enabled;
    public boolean isEnabled() {
        return enabled;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
