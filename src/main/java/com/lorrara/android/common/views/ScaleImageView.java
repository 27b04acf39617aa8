/*
 * Image view whose exact size and margins come from ViewUtils.computeViewSize, based on scaleMode
 * and the context, whatever measure specs the parent passes. The mode comes from XML or from
 * setUseDimension, which requests a new measure. In the layout editor, mode 1 is forced.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.ViewSize;
import com.lorrara.android.common.utils.ViewUtils;

public class ScaleImageView extends AppCompatImageView {
    public int scaleMode;

    public ScaleImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // The first constructor passes null attributes, so the mode falls back to the default 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
        try {
            this.scaleMode = a.getInt(0, 0);
        } finally {
            a.recycle();
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isInEditMode()) {
            this.scaleMode = 1;
        }
        ViewSize viewSize = ViewUtils.computeViewSize(this.scaleMode, getContext());
        // The cast needs the parent to give this view MarginLayoutParams; the margins are set in
        // matching pairs, top with bottom and left with right.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        lp.bottomMargin = viewSize.getVerticalMargin();
        lp.topMargin = viewSize.getVerticalMargin();
        lp.leftMargin = viewSize.getHorizontalMargin();
        lp.rightMargin = viewSize.getHorizontalMargin();
        // Both specs are EXACTLY the computed size; widthMeasureSpec and heightMeasureSpec are
        // never read.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(viewSize.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(viewSize.getHeight(), View.MeasureSpec.EXACTLY));
    }

    public void setUseDimension(int mode) {
        this.scaleMode = mode;
        requestLayout();
    }
}
