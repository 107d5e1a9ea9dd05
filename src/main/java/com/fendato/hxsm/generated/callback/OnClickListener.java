/*
 * Adapts a view click into a numbered callback: each click first goes to ClickAspect.onViewClick,
 * then the stored callbackId and the view go to the listener, so one listener can tell many views
 * apart by id.
 */
package com.fendato.hxsm.generated.callback;

import aspect.ClickAspect;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        ClickAspect.onViewClick(view);
        this.listener._internalCallbackOnClick(this.callbackId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View viewArg);
    }
}
