/*
 * Looks up a named analytics instance, returning null for an empty name before any lookup is done,
 * so com.bytedance.bdtracker.b_2.c only ever gets a non-empty name.
 */
package applog;

import androidx.annotation.Nullable;

import com.bytedance.applog.IAppLogInstance;

import core.Checks;

public final class AppLogInstances {
    @Nullable
    public static IAppLogInstance getInstanceByName(String name) {
        if (Checks.isEmpty(name)) {
            return null;
        }
        return com.bytedance.bdtracker.b_2.c(name);
    }
}
