/*
 * A single click listener class serves several buttons on the payment result screen. Each instance
 * gets an action code, and onClick dispatches on that code to act on the fragment.
 */
package app.orders.view

import android.view.View
import com.lorrara.android.common.utils.DataUtils
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * 这里把这些按钮的点击事件放到一块来，靠 action 值区分按钮
 */
internal class PayResultClickListener(
    private val fragment: ScanPayResultFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Action 0 collapses the sliding panel, and action 1 dials a fixed number through
            // DataUtils using the fragment's activity.
            0 -> {
                // 界面点击 隐藏 Panel
                fragment.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }
            1 -> {
                // 界面点击 拨打电话
                DataUtils.dialPhone(fragment.activity, "4000-000-000")
            }
            2 -> {
                // 重置翻转动画后重新播放
                if (!fragment.isShowing) {
                    // The animation's swapped flag is reset before restarting it. Nothing happens
                    // while fragment.isShowing is true.
                    fragment.flipLayout.let {
                        val flipAnimation = it.flipAnimation
                        flipAnimation.swapped = false
                        it.startAnimation(flipAnimation)
                    }
                }
            }
            else -> {
                // 重置翻转动画后重新播放
                if (!fragment.isShowing) {
                    fragment.flipLayout.let {
                        val flipAnimation = it.flipAnimation
                        flipAnimation.swapped = false
                        it.startAnimation(flipAnimation)
                    }
                }
            }
        }
    }
}
