/*
 * Holds sixteen views of one settings row, set once by the constructor, and exposes two named sets
 * of getters over the same fields. getStatusText and getChargeText both return plusTxtView,
 * getSwitchLayout and getCashbackFlag both return navigationLayout, and getIconStart and
 * getRechargeLoadingView both return buttonView. A change made through one name is seen through
 * the other. Most fields have no getter and are read directly.
 */
package app.tagged;

import app.http.plugin.DiskCacheWriter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class SettingRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout imageLayout;
    public final TextView titleText;
    public final AppCompatTextView actionText;
    public final TextView extraTitleText;
    public final TextView plusTxtView;
    public final View backButton;
    public final View dividerView;
    /**
     * A ConstraintLayout Guideline used for positioning. No getter returns it.
     */
    public final Guideline layoutDivider;
    /**
     * Holds a DiskCacheWriter rather than a framework view type. Two getters return it.
     */
    public final DiskCacheWriter navigationLayout;
    public final ImageView buttonView;
    public final ImageView secondIconView;
    public final TextView postBtn;
    public final TextView upperLayout;
    public final AppCompatTextView confirmText;
    public final SwitchCompat switchView;

    /**
     * Assigns arguments purely by position. The two plain View parameters and the five TextView
     * parameters share types, so their order must match the layout or the getters return the wrong
     * view.
     */
    public SettingRowBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, AppCompatTextView appCompatTextView, TextView textView2, TextView textView3, View view, View view2, Guideline guideline, DiskCacheWriter diskCacheWriter, ImageView imageView, ImageView imageView2, TextView textView4, TextView textView5, AppCompatTextView appCompatTextView2, SwitchCompat switchCompat) {
        this.rootView = linearLayout;
        this.imageLayout = constraintLayout;
        this.titleText = textView;
        this.actionText = appCompatTextView;
        this.extraTitleText = textView2;
        this.plusTxtView = textView3;
        this.backButton = view;
        this.dividerView = view2;
        this.layoutDivider = guideline;
        this.navigationLayout = diskCacheWriter;
        this.buttonView = imageView;
        this.secondIconView = imageView2;
        this.postBtn = textView4;
        this.upperLayout = textView5;
        this.confirmText = appCompatTextView2;
        this.switchView = switchCompat;
    }

    // The balance row's names (BalanceActionHandler): its status text, activity switch, animated
    // start icon, refund button and the refund's loading icon.
    public final TextView getStatusText() { return plusTxtView; }
    public final DiskCacheWriter getSwitchLayout() { return navigationLayout; }
    public final ImageView getIconStart() { return buttonView; }
    public final TextView getRefundView() { return postBtn; }
    /**
     * Returns secondIconView, the twelfth argument, while getIconStart returns buttonView, the
     * eleventh. The refund row's loading icon and the start icon are therefore separate views.
     */
    public final ImageView getRefundLoadingView() { return secondIconView; }
    // The same views as the checkout's loading state undoes them (ComposeRouteInvoker 22): the
    // charge text, the cashback flag and the loading icon.
    public final TextView getChargeText() { return plusTxtView; }
    /**
     * Same field as getSwitchLayout.
     */
    public final DiskCacheWriter getCashbackFlag() { return navigationLayout; }
    public final ImageView getRechargeLoadingView() { return buttonView; }

    @Override
    public final View getRoot() {
        // Returns the first argument, the row's LinearLayout.
        return this.rootView;
    }
}
