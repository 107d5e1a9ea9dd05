/*
 * Callback that receives a Context and the clicked item's list position.
 */
package com.fendato.hxsm.listener;

import android.content.Context;

public interface OnItemClickListener {
    void onItemClick(Context context, int position);
}
