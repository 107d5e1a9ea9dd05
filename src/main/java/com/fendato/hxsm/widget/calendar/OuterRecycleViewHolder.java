/*
 * Binds the month header row of a calendar list: it formats the entity's month into a localized
 * title string and shows it in the row's month text view.
 */
package com.fendato.hxsm.widget.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;

public class OuterRecycleViewHolder extends RecyclerView.ViewHolder {

    TextView txtMonth;

    public OuterRecycleViewHolder(View itemView) {
        super(itemView);
        txtMonth = itemView.findViewById(R.id.plan_time_txt_month);
    }

    /**
     * Adds one to the stored month before formatting, so a month value of 0 builds the title from
     * "1".
     */
    public void doBindData(MonthTimeEntity entity) {
        String title = itemView
                .getContext()
                .getString(R.string.outer_title, String.valueOf(entity.month + 1));
        txtMonth.setText(title);
    }
}
