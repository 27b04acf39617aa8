/*
 * Holds the ten views of the cashier dialog as final public fields, filled once through the public
 * constructor, so whoever builds it must find each view first. getRoot hands back the layout
 * passed as the first argument.
 */
package checkout.view;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrara.checkout.android.widget.BottomStateComponent;
import com.lorrara.checkout.android.widget.NoticeBar;
import com.lorrara.checkout.core.android.ui.widget.Line;
import com.lorrara.checkout.core.android.ui.widget.ShadowRecyclerView;

/**
 * The views of the pay cashier dialog, as CellDialogFragment looks them up.
 */
public final class CellDialogBinding implements ViewBinding {
    /**
     * The only view getRoot returns; the constructor takes every argument as given, with no null
     * check, so a null here makes getRoot return null.
     */
    public final ConstraintLayout rootView;
    public final View bottomShadow;
    public final BottomStateComponent bottomState;
    public final ConstraintLayout dialogBackground;
    public final ImageButton dialogClose;
    public final Line bottomPanel;
    public final NoticeBar noticeBar;
    public final RecyclerView bottomFixedList;
    public final ShadowRecyclerView mainList;
    public final View topShadow;

    /**
     * Arguments follow the field order, root first; two share the ConstraintLayout type and two
     * the View type, so swapping rootView with dialogBackground, or bottomShadow with topShadow,
     * still compiles.
     */
    public CellDialogBinding(ConstraintLayout rootView, View bottomShadow, BottomStateComponent bottomState,
                             ConstraintLayout dialogBackground, ImageButton dialogClose, Line bottomPanel,
                             NoticeBar noticeBar, RecyclerView bottomFixedList, ShadowRecyclerView mainList,
                             View topShadow) {
        this.rootView = rootView;
        this.bottomShadow = bottomShadow;
        this.bottomState = bottomState;
        this.dialogBackground = dialogBackground;
        this.dialogClose = dialogClose;
        this.bottomPanel = bottomPanel;
        this.noticeBar = noticeBar;
        this.bottomFixedList = bottomFixedList;
        this.mainList = mainList;
        this.topShadow = topShadow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
