package com.fendato.hxsm.widget.view.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data source for a wheel view: supplies item count and item views, and notifies registered
 * observers of data changes.
 */
public interface WheelViewAdapter{
    /**
     * @return item的个数
     */
    int getItemsCount();

    /**
     * 获取 item 的 view
     */
    View getItem(int position, View convertView, ViewGroup parent);

    /**
     * 获取第一个 item 的 view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册观察者
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 取消观察
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
