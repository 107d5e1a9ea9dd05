// Stand-in for the calmeto base library (com.calmeto.base.BasePresenter, not published):
// holds the attached view and ends bound requests when the view detaches.
package com.calmeto.base;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public abstract class BasePresenter<V> {
    protected V view;
    private final PublishSubject<Object> detach = PublishSubject.create();

    public void attachView(V view) {
        this.view = view;
        onViewAttach();
    }

    public void detachView() {
        detach.onNext(Boolean.TRUE);
        view = null;
    }

    protected void onViewAttach() {
    }

    public abstract void onStart();

    protected <T> ObservableTransformer<T, T> bindToLifeCycle() {
        return upstream -> upstream.takeUntil(detach);
    }
}
