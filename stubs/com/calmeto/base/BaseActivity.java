// Stand-in for the calmeto base library (com.calmeto.base.BaseActivity, not published):
// sets the layout, binds the ButterKnife views, attaches the presenter and calls init().
package com.calmeto.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {
    protected P presenter;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        init(savedInstanceState);
        if (presenter != null) {
            presenter.onStart();
        }
    }

    public android.app.Activity getViewContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
