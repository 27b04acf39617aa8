/*
 * Supplies a divider row for a list: each holder holds a horizontal Line in a LinearLayout, and
 * binding sets nothing.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.cart.detail.QualificationTypeAdapter
import app.ui5.ThemeHelper
import com.lorrara.checkout.core.android.ui.widget.Line

class DividerAdapter : QualificationTypeAdapter() {

    /**
     * Binding only casts, so this adapter must receive the ItemViewHolder that createViewHolder
     * builds.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        (holder as ItemViewHolder) // 强制转换到 ItemViewHolder
    }

    /**
     * The line spans the full parent width, takes its height from line_div_height and has 8dp of
     * margin above and below.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // 创建一个 LinearLayout 容器
        val container = LinearLayout(parent.context).apply {
            // 创建分割线
            val divider = Line(parent.context)

            // 设置LayoutParams，确保分割线的宽度占据整个父布局
            val divHeight = context.resources.getDimensionPixelSize(R.dimen.line_div_height) // 提前获取高度
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                divHeight
            ).apply {
                topMargin = ThemeHelper.dpToPx(parent.context, 8f)
                bottomMargin = ThemeHelper.dpToPx(parent.context, 8f)
            }

            // 将分割线添加到 LinearLayout
            addView(divider, layoutParams)
        }

        // 返回自定义的 ViewHolder
        return ItemViewHolder(container)
    }
}
