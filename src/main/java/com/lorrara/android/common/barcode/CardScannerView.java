/*
 * Scanner view that sizes itself around a card-shaped finder and replaces the base QR finder with
 * a CardViewFinderView. onMeasure keeps the given width and forces the height to the finder height
 * plus vertical padding, with the finder held at a 25:28 height-to-width ratio. The layout string
 * is kept here and pushed into the finder both when the finder is created and when setLayout is
 * called.
 */
package com.lorrara.android.common.barcode;

import me.dm7.barcodescanner.core.IViewFinder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class CardScannerView extends ZXingScannerView {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Side and vertical padding come from the same dimension resources that CardViewFinderView
     * uses as its margins, so the frames line up.
     */
    public final int sidePadding = (int) getResources().getDimension(2131165278);
    public final int verticalPadding = (int) getResources().getDimension(2131165280);

    public int finderWidth;
    public int finderHeight;

    public CardViewFinderView finderView;

    public String layout;

    public CardScannerView(Context context) {
        super(context);
    }

    public CardScannerView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public final IViewFinder createViewFinderView(Context context) {
        finderView = new CardViewFinderView(context);
        // A null or empty layout leaves the finder on its own default.
        if (!TextUtils.isEmpty(layout)) {
            finderView.setLayout(layout);
        }
        addView(finderView);
        return finderView;
    }

    public String getLayout() {
        return layout;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        finderWidth = MeasureSpec.getSize(widthMeasureSpec) - sidePadding * 2;
        // Dividing before multiplying truncates: width 1080 with sidePadding 40 gives finderWidth
        // 1000, then 1000 / 28 = 35, so finderHeight is 875 rather than 892.
        finderHeight = finderWidth / 28 * 25;

        int height = finderHeight + verticalPadding * 2;
        // Both specs are EXACTLY, so the parent's height constraint is replaced by the computed
        // finder-based height.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * finderView must already exist, that is createViewFinderView() must have run before this is called.
     */
    public void setLayout(String layout) {
        this.layout = layout;
        finderView.setLayout(layout);
    }
}
