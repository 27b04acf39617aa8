/*
 * Drives the cart sheet's views from its SlidingUpPanelLayout. Each state change shows the footer
 * only outside HIDDEN and COLLAPSED, and turns back navigation on when EXPANDED. On COLLAPSED it
 * rereads the dish count from CartOperator, and also the dish list when the detail fragment has an
 * adapter. While sliding, it fades the cart bar's labels, shifts the bar's action button and
 * passes the offset on to the back layout.
 */
package app.order2

import android.view.View
import app.util3.DisplayUtils
import com.lorrara.android.cart.CartOperator
import com.lorrara.android.common.utils.LogUtils
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * 购物车面板滑动监听器
 * 处理购物车面板的滑动状态变化
 */
class CartPanelSlideListener(val sheet: CartSheetFragment) : SlidingUpPanelLayout.SimplePanelSlideListener() {
    override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
        LogUtils.logObject(newState)
        //隐藏和收起状态以外，才展示 cartFooter
        DisplayUtils.setVisible(newState != SlidingUpPanelLayout.PanelState.HIDDEN && newState != SlidingUpPanelLayout.PanelState.COLLAPSED,
                sheet.cartFooter)
        //根据不同的滑动状态，进行不同的逻辑处理
        when (newState) {
            //展开状态
            SlidingUpPanelLayout.PanelState.EXPANDED -> {
                //设置后退
                sheet.setBackNavigation(true)
            }
            //收起状态
            SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                val count = CartOperator.getInstance().getTotalDishCount(sheet.orderModel)
                // Dragging up from collapsed is allowed only when the cart holds at least one
                // dish.
                sheet.slidingPanel.setTouchEnabled(count > 0)
                sheet.setBackNavigation(false)
                //重置菜单列表
                sheet.cartFragment?.run {
                    //重置购物车菜单列表
                    dishAdapter?.run {
                        // Inside this run block, this.orderModel is the adapter's own orderModel,
                        // not the sheet's.
                        setItems(CartOperator.getInstance().getDishList(this.orderModel))
                    }
                    //重置购物车文案
                    resetActionText()
                }
            }
            else -> {}
        }

    }

    override fun onPanelSlide(panelView: View, slideOffset: Float) {
        sheet.cartBarFragment?.run {
            // Alpha 1 - 5 * offset fades quickly: an offset of 0.1 gives 0.5, and an offset of 0.2
            // gives 0.
            iconView.alpha=(1 - 5 * slideOffset)
            countView.alpha=(1 - 5 * slideOffset)
            totalPriceView.alpha=(1 - 5 * slideOffset)
            // The bar width minus the button width is halved in integer math. For widths of 1000
            // and 300, the button moves 350 px left at offset 1.
            val translationX = -(cartBar.width - actionBtn.width) / 2 * slideOffset
            actionBtn.translationX=(translationX).toFloat()
        }
        sheet.backLayout.setSlideOffset(slideOffset)
    }
}
