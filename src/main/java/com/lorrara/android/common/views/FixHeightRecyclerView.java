/*
 * A RecyclerView measured against an oversized AT_MOST height, so its height comes from its
 * content rather than the parent's bound.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FixHeightRecyclerView extends RecyclerView {

	public FixHeightRecyclerView(Context context) {
		super(context);
	}

	public FixHeightRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FixHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The shifted value fits a MeasureSpec's size bits, whose top two bits carry the mode; the
	 * width spec passes through unchanged.
	 */
	@Override
	public final void onMeasure(int widthSpec, int heightSpec) {
		// measure with a very large AT_MOST height so every item is laid out
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                                                     MeasureSpec.AT_MOST);
		super.onMeasure(widthSpec, expandSpec);
	}

}
