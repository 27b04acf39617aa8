/*
 * Runnable that performs one CartDetailPanel step chosen by actionType. The steps are closing the
 * panel, showing the dish list or the remark list in a sized scroll view, or hiding the keyboard.
 * The two list cases end by posting CartSheetRunnable kind 1 or 2 on the list view, so it runs
 * after the new layout.
 */
package com.lorrara.android.cart;

import android.view.View;
import android.view.ViewGroup;

import com.lorrara.android.cart.binder.CartDishRemarkHeader;
import com.lorrara.android.common.utils.ViewUtils;

import app.ui5.CollectionUtils2;

import me.drakeet.multitype.Items;

import app.util3.StringUtils;

import app.bill.convert.ViewExtensionsKt;

public final class DelayedAction implements Runnable {
    public final int actionType;
    public final CartDetailPanel target;

    /**
     * 任务回调包装类。
     */
    public DelayedAction(int actionType, CartDetailPanel target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        CartDetailPanel target = this.target;
        switch (actionType) {

            case 0:
                /* 关闭购物车面板 */
                target.dismiss();
                break;

            case 1:
                /* 关闭购物车面板 */
                target.dismissPanel();
                break;

            case 2:
                // Opens the address selector instead of the dish list when the list is expanded,
                // address dishes exist and no corp address id is set.
                if (target.isDishListExpanded && CollectionUtils2.isNotEmpty(target.addressDishes) && StringUtils.isBlank(target.corpAddressUniqueId)) {
                    target.openAddressSelector();
                } else {
                    target.slideAnimator.notifyDataSetChanged();
                    target.activeScrollView = target.topScrollView;
                    target.addressListView = target.dishRecyclerView;
                    ViewExtensionsKt.prepareView(target.addressListView);
                    target.activeScrollView.scrollTo(0, 0);
                    target.dimView.setVisibility(View.VISIBLE);
                    // The scroll view gets the content height minus the dim view height: 1600 px
                    // of content and a 400 px dim view give 1200 px. The height goes into the
                    // existing params without setLayoutParams, so it applies on the next layout
                    // pass.
                    target.collapsedY = target.contentLayout.getHeight() - target.dimView.getHeight();
                    ViewGroup.LayoutParams layoutParams = target.activeScrollView.getLayoutParams();
                    layoutParams.height = target.collapsedY;
                    target.activeScrollView.setVisibility(View.VISIBLE);
                    target.addressListView.post(new CartSheetRunnable(1, target));
                }
                break;

            case 3:
                // The remark list always starts with a CartDishRemarkHeader, followed by the
                // panel's remark items.
                Items adapterList = new Items();
                adapterList.add(new CartDishRemarkHeader());
                adapterList.addAll(target.remarkItems);
                target.scrollAnimator.setItems(adapterList);
                target.scrollAnimator.notifyDataSetChanged();
                target.addressListView = target.remarkRecyclerView;
                target.activeScrollView = target.remarkScrollView;
                target.activeScrollView.scrollTo(0, 0);
                target.dimView.setVisibility(View.VISIBLE);
                target.collapsedY = target.contentLayout.getHeight() - target.dimView.getHeight();
                ViewGroup.LayoutParams layoutParamsRemark = target.activeScrollView.getLayoutParams();
                layoutParamsRemark.height = target.collapsedY;
                target.activeScrollView.setVisibility(View.VISIBLE);
                target.addressListView.post(new CartSheetRunnable(2, target));
                break;

            default:
                // Hides the keyboard first, then posts CartSheetRunnable kind 3 on the submit
                // button 100 ms later.
                ViewUtils.hideKeyboard(target.getContext(), target.getCurrentFocus());
                target.submitButton.postDelayed(new CartSheetRunnable(3, target), 100L);
        }
    }
}
