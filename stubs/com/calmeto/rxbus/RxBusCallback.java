// Stand-in for the calmeto base library (com.calmeto.rxbus.RxBusCallback, not published).
package com.calmeto.rxbus;

public abstract class RxBusCallback<T> {
    public abstract void onEvent(T event);
}
