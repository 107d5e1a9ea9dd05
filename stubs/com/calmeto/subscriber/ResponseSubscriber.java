// Stand-in for the calmeto base library (com.calmeto.subscriber.ResponseSubscriber, not published):
// an Observer that hands each response to success().
package com.calmeto.subscriber;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ResponseSubscriber<T> implements Observer<T> {
    public abstract void success(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ResponseSubscriber", "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
