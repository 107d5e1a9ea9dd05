// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): a lazily created single instance.
package com.bytedance.applog.log;

public abstract class SingletonHolder<T> {
    private volatile T instance;

    protected abstract T create(Object... args);

    public final T get(Object... args) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) instance = create(args);
            }
        }
        return instance;
    }
}
