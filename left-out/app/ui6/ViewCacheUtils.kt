// Not built: the pooling container's release of a view tree (androidx.customview.poolingcontainer: its listener holders under the obfuscated m1.U0_2 and k2.a_2, kept as a view tag), library code merged by R8 under an app name; nothing in the app calls it. Moved verbatim; see README "Left out".
package app.ui6

import android.view.View
import androidx.core.view.allViews

/**
 * View 监听器工具类
 * 用于触发视图上登记的监听器的释放操作，以及获取监听器容器
 */
object ViewCacheUtils {
    /**
     * 对视图树中每个视图登记的监听器按倒序触发释放
     * @param view 根视图
     */
    fun disposeAllViews(view: View) {
        for (view in view.allViews) {
            // allViews返回根视图整个树的所有视图
            val viewCache = view.viewCache
            val batch = viewCache.a
            val size = batch.size
            // Walks from the last entry to the first, so entries registered later are released
            // first.
            for (index in size - 1 downTo 0) {
                val viewActions = batch[index] as m1.U0_2
                // 释放
                viewActions.a.c()
            }
        }
    }

    /**
     * 获取视图的监听器容器对象
     * 如果不存在则创建并设置为标签
     */
    val View.viewCache: k2.a_2
        get() = getTag(R.id.coil_view_cache) as k2.a_2? ?: run {
            // Created once and stored as a tag, so later calls on the same view return the same
            // container.
            val viewCache = k2.a_2()
            setTag(R.id.coil_view_cache, viewCache)
            viewCache
        }
}
