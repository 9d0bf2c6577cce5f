/*
 * Reacts to a tap in AudioMessageActivity's column strip by moving its pager to the same position,
 * then recording that position and the matching category in the activity's fields.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.view.View;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.view.ColumnItemView;

public class MessageColumnSelectListener implements ColumnItemView.OnItemSelectedListener {

    final AudioMessageActivity activity;

    public MessageColumnSelectListener(AudioMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View view, CategoryStruct category, int position) {
        // Position is used both as the pager index and as the categories index, so both must list
        // items in the same order.
        activity.viewPager.setCurrentItem(position);
        activity.currentPosition = position;
        // A position past the end of categories throws here.
        activity.currentCategory = activity.categories.get(position);
    }
}
