/*
 * Collapsible dropdown of section titles built on a ScrollView. setAdapter inflates one
 * SectionTitleItemLayout per title into a vertical LinearLayout and shows only the selected row.
 * animateExpand runs a 300 ms animator, and applyProgress turns its progress into this view's
 * height, the visibility of rows and, when a callback is set, the fading and resizing of the menu
 * fragment's views. expanded, selectedPosition and itemViews are shared by all of these paths, and
 * touches are handled only while the view is expanded.
 */
package com.lorrara.android.common.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cardbind.TaskRunner
import app.order2.ListHolder
import app.order2.RestaurantMenuFragment
import app.rating.ui.CubicBezierInterpolator
import app.orders.view.AnimatorEndListener
import app.progress.ProgressUpdateListener
import app.ui5.PageTransition
import app.ui5.ViewFinder
import app.ui6.HashUtils
import app.util3.DisplayUtils
import com.lorrara.android.R

open class SectionTitleSelectView : ScrollView {

    private var adapter: ListHolder? = null
    private lateinit var container: LinearLayout
    private var itemCount = 0
    private var initialHeight = 0f
    @JvmField
    var itemHeight = 0f
    @JvmField
    var expanded: Boolean = false
    @JvmField
    var selectedListener: Marker2? = null
    @JvmField
    var selectedPosition = DEFAULT_INDEX
    @JvmField
    var selectedColor = 0
    @JvmField
    var normalColor = 0
    val itemViews = ArrayList<SectionTitleItemLayout>()
    @JvmField
    var callback: ViewMarker? = null

    companion object {
        const val DEFAULT_INDEX = 0
        fun applyProgress(sectionTitleSelectView: SectionTitleSelectView, progress: Float) {
            val layoutParams = sectionTitleSelectView.layoutParams
            // The collapsed height is passed both as the lower bound and as the fourth argument of
            // HashUtils.interpolate.
            val oldHeight = sectionTitleSelectView.initialHeight
            val newHeight = HashUtils.interpolate(
                sectionTitleSelectView.getTrueHeight(),
                sectionTitleSelectView.initialHeight,
                progress,
                oldHeight
            ).toInt()
            if (sectionTitleSelectView.callback != null) {
                // A non-null callback must be a RestaurantMenuFragment, or this cast throws
                // ClassCastException.
                val fragment = sectionTitleSelectView.callback as RestaurantMenuFragment
                // The background image fades out as the list opens, while the cart bar fades in;
                // at progress 0.25 their alphas are 0.75 and 0.25.
                fragment.backgroundImage.alpha = 1.0f - progress
                fragment.cartBar.alpha = progress
                val layoutParams1 = fragment.footerView!!.layoutParams
                // The footer follows the list height plus up to one density unit, so at progress 1
                // with density 3 it is newHeight + 3 px.
                layoutParams1.height = (newHeight + (progress * fragment.density)).toInt()
                fragment.footerView!!.layoutParams = layoutParams1
            }
            layoutParams.height = newHeight
            sectionTitleSelectView.layoutParams = layoutParams
            // Each row then gets its own update for this progress from ItemStateUpdater.
            PageTransition.forEachItem(
                sectionTitleSelectView.itemViews,
                ItemStateUpdater(sectionTitleSelectView, progress)
            )
        }
    }



    /**
     * Expanded height: one row's height when there is no adapter, otherwise min(itemCount, 6)
     * rows. For example, 9 titles at 156 px per row give 936 px.
     */
    private fun getTrueHeight(): Float {
        if (adapter == null) {
            return itemHeight
        }
        // At most six rows are shown when expanded
        return (if (itemCount > 6) 6f else itemCount.toFloat()) * itemHeight
    }



    constructor(ctx: Context) : super(ctx) {
        initViews()
    }

    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        initViews()
    }

    constructor(ctx: Context, attributeSet: AttributeSet?, int: Int) : super(
        ctx,
        attributeSet,
        int
    ) {
        initViews()
    }

    /**
     * Collapses the dropdown, first bringing the selected row into view when needed;
     * itemViews[selectedPosition] throws if no rows have been added.
     */
    fun scrollToItem(endCallback: ViewMarker) {
        val rect = Rect()
        // getHitRect only gives rect a starting value; getLocalVisibleRect overwrites it and
        // returns whether any part of the row is visible.
        getHitRect(rect)
        var scrolled = false
        val selectedItemView = itemViews[selectedPosition]
        if (selectedItemView.getLocalVisibleRect(rect)) {
            scrolled = true
        } else {
            smoothScrollTo(0, selectedItemView.y.toInt())
        }
        if (!scrolled) {
            // After a smooth scroll, a task carrying endCallback is posted 150 ms later instead of
            // collapsing at once.
            postDelayed(TaskRunner(this, endCallback, 29), 150L)
        } else {
            // The row is already visible, so the collapse starts straight away.
            animateExpand(false, endCallback)
        }

    }

    /**
     * A ScrollView may hold only one direct child, so every row goes into this container and not
     * into the ScrollView itself.
     */
    fun initViews(){

        container = LinearLayout(getContext());
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.orientation = LinearLayout.VERTICAL
        addView(container)

        // 52 dp serves both as the collapsed height and as the row height that getTrueHeight and
        // the scroll offsets multiply.
        initialHeight = DisplayUtils.dpToPx(52F)
        itemHeight = initialHeight

        selectedColor = ContextCompat.getColor(getContext(), R.color.colorPrimary)
        normalColor = ContextCompat.getColor(getContext(), R.color.text80)
    }



    fun animateExpand(expand: Boolean, endCallback: ViewMarker?) {
        // Asking for the state the view is already in does nothing, and no animator starts.
        if (expanded != expand) {
            expanded = expand
            if (expand) {
                // The first six rows fit on the first screen, so the list simply scrolls back to
                // the top.
                if (selectedPosition < 6) {
                    scrollTo(0, 0)
                }else{
                    // Scrolls until scrollY equals (selectedPosition − 5) × itemHeight, which
                    // leaves the selected row as the sixth and last visible row; with position 8
                    // and 156 px rows, scrollY ends at 468.
                    scrollBy(0, ((selectedPosition - (DEFAULT_INDEX+5)) * itemHeight ).toInt() - scrollY)
                }
            }

            // Progress runs from 0 to 1 when expanding and from 1 to 0 when collapsing;
            // ProgressUpdateListener receives each value and AnimatorEndListener receives
            // endCallback.
            val animator = if (expand) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)
            animator.interpolator = CubicBezierInterpolator(0.25f, 0.1f, 0.25f)
            animator.duration = 300L
            animator.addUpdateListener(ProgressUpdateListener(this, expand))
            animator.addListener(AnimatorEndListener(this, endCallback))
            animator.start()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // While collapsed, nothing is intercepted, so taps reach the rows' click listeners.
        return expanded && super.onInterceptTouchEvent(event)

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While collapsed, touches are not consumed and the ScrollView does not scroll.
        return expanded && super.onTouchEvent(event)

    }

    fun setAdapter(newAdapter: ListHolder?) {
        adapter = newAdapter
        if (newAdapter != null) {
            // A null items list counts as zero titles, so no rows are built.
            itemCount = newAdapter.items?.size ?: 0
            for (i in 0 until itemCount) {
                val titles = newAdapter.items
                val parent = container
                val visualObject: SectionTitleItemLayout? = if (i >= 0 && i <= titles!!.size - 1) {
                    val view = LayoutInflater.from(parent.context).inflate(2131558646, parent, false)
                    var missingId = 2131362218
                    // The arrow is looked up first and the title second; missingId records which
                    // lookup failed, for the exception message.
                    val downView = ViewFinder.findChildViewById(2131362218, view) as ImageView?
                    val titleView = if (downView != null) {
                        missingId = 2131363029
                        ViewFinder.findChildViewById(2131363029, view) as TextView?
                    } else {
                        null
                    }
                    if (downView == null || titleView == null) {
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                    // The inflated root must itself be a SectionTitleItemLayout, or this cast
                    // throws.
                    val itemLayout = view as SectionTitleItemLayout
                    itemLayout.titleView = titleView
                    itemLayout.downView = downView
                    itemLayout.setTitle(titles[i] as String)
                    itemLayout
                } else {
                    null
                }
                if (visualObject != null) {
                    // With a single title there is nothing to choose, so the arrow is hidden and
                    // the row gets no click listener.
                    if(itemCount ==1) {
                        visualObject.setHideIcon(true)
                    }else{
                        visualObject.setOnClickListener(SectionTitleClickListener(this, i))
                    }

                    // Only the selected row stays visible; the other rows are still laid out but
                    // at alpha 0 until the list expands.
                    if (i == selectedPosition) {
                        visualObject.y = 0f
                    } else {
                        visualObject.alpha = 0f
                    }

                    visualObject.setShadowLayer(false)
                    // Rows are added after whatever the container and itemViews already hold.
                    container.addView(visualObject)
                    itemViews.add(visualObject)
                }
            }
        }
        invalidate()
    }

    fun setCallback(callback: ViewMarker?) {
        this.callback = callback
    }


    fun setCurrentItem(position: Int) {
        // An out-of-range position or the current position is ignored.
        if (position >= 0 && position < itemViews.size && selectedPosition != position) {
            val itemView = itemViews[selectedPosition]
            itemView.isSelected = false
            itemView.alpha = 0F
            itemView.setDownIconAlpha(0F)
            // The previous row is hidden and moved back to its own slot in the list, for example y
            // = 2 × 156 = 312 for row 2.
            itemView.y = (selectedPosition * itemHeight)
            val selectedItemView = itemViews[position]
            // Both rows are left unselected, which also turns their title shadow off through
            // SectionTitleItemLayout.setSelected.
            selectedItemView.isSelected = false
            selectedItemView.setDownIconAlpha(1F)
            selectedItemView.alpha = 1F
            // The new row is placed at the current scroll offset, so it is the one seen in the
            // collapsed strip.
            selectedItemView.y = (scrollY.toFloat())
            selectedPosition = position
        }
    }
    fun setOnSelectedListener(listener: Marker2?) {
        selectedListener = listener
    }

}
