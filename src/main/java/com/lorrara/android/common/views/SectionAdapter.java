package com.lorrara.android.common.views;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

/** The section titles a HorizontalWheelView shows, with the inflater of its items. */
public class SectionAdapter {
    public final LayoutInflater inflater;
    public final List<String> titles;

    public SectionAdapter(Context context, List<String> titles) {
        this.inflater = LayoutInflater.from(context);
        this.titles = titles;
    }
}
