/*
 * Shows one cart line with a dish's title, optional subtitle, price and count, and moves it
 * between a normal layout and an edit layout that has add and remove buttons. onFinishInflate
 * looks up the child views, builds the button icons, fixes the price and count widths, and creates
 * a 0 to 1 animator whose frames drive applyProgress. bindItem fills in the texts, enabled states
 * and click listeners for one item. setEditable switches mode at once. setEditableAnimation
 * animates the switch, and refreshEditable settles button visibility and the count colour when the
 * run ends.
 */
package com.lorrara.android.common.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrara.android.R
import com.lorrara.android.common.beans.CartDishItem
import com.lorrara.android.common.beans.Corp
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.utils.StringUtils
import app.util3.DisplayUtils
import app.rating.ui.CubicBezierInterpolator
import app.ui5.ListUtils
import app.bill.convert.createLargeShadowBitmap

class CartDishItemView : RelativeLayout {
    private lateinit var removeView: ImageView
    private lateinit var addView: ImageView
    /**
     * Bounds for the right margins that applyProgress interpolates: 20dp and 40dp, converted to
     * pixels in onFinishInflate.
     */
    private var minMargin: Int = 0
    private var maxMargin: Int = 0
    /**
     * Fixed pixel widths for the price and count texts, measured from sample strings so both
     * columns keep one width whatever value they show.
     */
    private var priceWidth: Int = 0
    private lateinit var titleView: AutoSplitTextView
    private lateinit var titleLayout: LinearLayout
    private lateinit var countParent: LinearLayout
    private lateinit var priceView: TextView
    private lateinit var subtitleView: AutoSplitTextView
    private lateinit var countView: TextView
    /**
     * True while the row is in edit mode. It changes only through setEditable or
     * setEditableAnimation, and bindItem and refreshEditable read it for the count colour and
     * button state.
     */
    var editable = false
        private set
    /**
     * Runs from 0 to 1 when entering edit mode and from 1 to 0 when leaving it. Each frame calls
     * applyProgress, and the end of a run calls refreshEditable.
     */
    private lateinit var editableAnimator: ValueAnimator
    private var countWidth: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bindItem(item: CartDishItem, order: OrderModel, corp: Corp) {
        val itemCount = item.count
        // A zero count disables the title, price and count views. The count takes the primary
        // colour only when the item has a count and the row is editable.
        val canOrder = itemCount > 0
        // 设置算了数字的颜色
        if (canOrder && editable) {
            countView.setTextColor(ContextCompat.getColor(context, R.color.primaryColor))
        } else {
            countView.setTextColor(ContextCompat.getColorStateList(context, R.color.subtitleOrderFoodColor))
        }

        ListUtils.toArrayList(arrayOf(titleView, priceView, countView))
            .forEach {
                it.isEnabled = canOrder
            }

        val dish = item.dish

        titleView.text = dish.generateTitle()

        val subTitle = dish.generateSubTitle()
        // An empty subtitle is set to GONE, so it takes no space in the row.
        if (StringUtils.isEmptyString(subTitle)) {
            subtitleView.visibility = GONE
        } else {
            subtitleView.visibility = VISIBLE
            subtitleView.text = subTitle
        }

        // 价钱
        priceView.text = dish.fetchPriceStringByCorp(corp, itemCount)

        countView.text = context.getString(R.string.format_corped_count, itemCount)

        // Both listeners are replaced on every bind, so taps act on the item, order and corp from
        // the latest bind.
        addView.setOnClickListener(CartDishClickListener(this, order, corp, dish, item))
        removeView.setOnClickListener(CartDishClickListener(order, dish, this, item, corp))
    }

    /**
     * Applies the current editable flag without animation. The buttons are enabled and visible
     * only in edit mode, and they become INVISIBLE rather than GONE so they keep their space.
     * countView.isEnabled stands for a count above zero as set in bindItem, so bindItem must run
     * first for the colour to be right.
     */
    fun refreshEditable() {
        addView.isEnabled = editable
        removeView.isEnabled = editable
        val visible = if (editable) View.VISIBLE else View.INVISIBLE
        addView.visibility = visible
        removeView.visibility = visible
        if (editable && countView.isEnabled) {
            countView.setTextColor(ContextCompat.getColor(context, R.color.primaryColor))
            return
        }
        countView.setTextColor(ContextCompat.getColorStateList(context, R.color.subtitleOrderFoodColor))
    }

    /**
     * Interpolates between the normal layout (0) and the edit layout (1). With minMargin 20 and
     * maxMargin 40: at 0 the price is opaque with margin 20, the count block margin is 40 and the
     * title margin is -20. At 0.5 these are 10, 30 and 0. At 1 the price is transparent with
     * margin 0, and the count and title margins are both 20. The buttons fade in as progress
     * rises.
     */
    fun applyProgress(progress: Float) {
        val t = 1 - progress
        priceView.alpha = t
        val copyMargin1 = priceView.layoutParams as ViewGroup.MarginLayoutParams
        copyMargin1.rightMargin = (minMargin * t).toInt()
        // Assigning the params back is what requests a new layout; changing the margin field alone
        // would not lay the view out again.
        priceView.layoutParams = copyMargin1
        val copyMargin2 = countParent.layoutParams as ViewGroup.MarginLayoutParams
        copyMargin2.rightMargin = (maxMargin - (maxMargin - minMargin) * progress).toInt()
        countParent.layoutParams = copyMargin2
        addView.alpha = progress
        removeView.alpha = progress
        val copyMargin3 = titleLayout.layoutParams as ViewGroup.MarginLayoutParams
        copyMargin3.rightMargin = (minMargin - maxMargin + maxMargin * progress).toInt()
        titleLayout.layoutParams = copyMargin3
    }

    /**
     * The children exist only once inflation has finished, so every lateinit view field and the
     * animator is set here. Calling the other methods before this throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        priceView = findViewById(R.id.tvPrice)!!
        countView = findViewById(R.id.tvCount)!!
        countParent = findViewById(R.id.linCount)!!
        removeView = findViewById(R.id.imgRemove)!!
        addView = findViewById(R.id.imgAdd)!!
        titleLayout = findViewById(R.id.linTitle)!!
        titleView = findViewById(R.id.atStvTitle)!!
        subtitleView = findViewById(R.id.atStvDesc)!!
        val context = context

        //初始化Icon
        removeView.setImageBitmap(
            createLargeShadowBitmap(
                R.drawable.ic_lorrara_cart_remove,
                context
            )
        )
        addView.setImageBitmap(createLargeShadowBitmap(R.drawable.ic_lorrara_cart_add, context))

        minMargin = DisplayUtils.dpToPxInt(20f)
        maxMargin = DisplayUtils.dpToPxInt(40f)
        editableAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            interpolator = CubicBezierInterpolator(0.25f, 0.1f, 0.25f)
            addUpdateListener {
                applyProgress(it.animatedValue as Float)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Runs after start() or reverse() completes and also after cancel(), so the final
                // button visibility always follows editable.
                override fun onAnimationEnd(animation: Animator) {
                    refreshEditable()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }

        // Measured with a fresh paint at 15dp, not with the views' own paint, so the widths follow
        // this sample size.
        val paint = TextPaint()
        paint.textSize = DisplayUtils.dpToPx(15f)
        priceWidth = paint.measureText("99999.9").toInt()
        countWidth = paint.measureText("99999份").toInt()

        priceView.layoutParams = priceView.layoutParams.apply {
            width = priceWidth
        }
        countView.layoutParams = countView.layoutParams.apply {
            width = countWidth
        }
    }

    /**
     * Switches mode without animation. The refresh is posted, so it runs later on the UI thread.
     * Margins and alphas are not touched and stay at the last applied progress.
     */
    fun setEditable(edit: Boolean) {
        editable = edit
        post {
            refreshEditable()
        }
    }

    fun setEditableAnimation(b: Boolean) {
        editable = b
        // cancel() also fires onAnimationEnd, so refreshEditable runs once with the new value
        // before the animation restarts from 0, or from 1 when leaving edit mode.
        if (editableAnimator.isRunning) {
            editableAnimator.cancel()
        }
        // Entering plays forward from 0. Leaving plays backward, so the margins end where
        // applyProgress(0) puts them.
        if (b) {
            editableAnimator.start()
        } else {
            editableAnimator.reverse()
        }
    }
}
