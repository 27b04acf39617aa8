/*
 * A RecyclerView whose height is always exactly three quarters of the window's visible frame
 * height minus bottom_sheet_normal_margin_top, whatever the parent asks. Width is measured
 * normally. Its context must be an Activity.
 */
package com.lorrara.android.common.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.R;

public class CardMapRecyclerView extends RecyclerView {
    public CardMapRecyclerView(Context context) {
        super(context);
    }

    public CardMapRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CardMapRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        Activity activity = (Activity) getContext();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // With a frame 2000 px high and a 200 px margin, (2000 - 200) / 4 * 3 = 1350 px, passed as
        // EXACTLY.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) ((((float) ((rect.bottom - rect.top) - getResources().getDimension(R.dimen.bottom_sheet_normal_margin_top))) / 4.0f) * 3.0f), View.MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, Math.min(makeMeasureSpec, makeMeasureSpec));
    }
}
