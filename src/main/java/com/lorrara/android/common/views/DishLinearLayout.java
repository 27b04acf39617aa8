package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** The names of a rated order's dishes, one line each. */
public class DishLinearLayout extends LinearLayout {
    public DishLinearLayout(Context context) {
        this(context, null);
    }

    public DishLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDishNameList(List<String> names) {
        removeAllViews();
        if (names == null) return;
        for (String name : names) {
            TextView text = new TextView(getContext());
            text.setText(name);
            addView(text);
        }
    }
}
