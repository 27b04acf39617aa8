/*
 * Runs a bottom dialog where the user reviews the cart's dishes and remarks, picks a delivery
 * address and submits. onDecorViewReady finds the views and gives each of five controls a delayed
 * action with its own code. The three address callbacks check one list entry through selectOnly,
 * store its id, refresh the address list and call updateSubmitState. Submitting is allowed only
 * with a non-blank address id and no invalid remark. animatePanel switches between the main
 * content and activeScrollView by sliding both sideways while fading dimView, and
 * CartSheetRunnable computes the heights it uses and performs the submit.
 */
package com.lorrara.android.cart

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lorrara.android.R
import com.lorrara.android.common.beans.CartDishItem
import com.lorrara.android.common.beans.MultiCorpAddress
import com.lorrara.android.common.beans.MultiCorpAddressSub
import com.lorrara.android.common.beans.MultiCorpAddressWrapper
import com.lorrara.android.common.beans.TempMultiCorpAddress
import com.lorrara.android.common.beans.RestaurantListItem
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.BaseBottomDialog
import com.lorrara.android.common.views.FixHeightRecyclerView
import app.util3.DisplayUtils
import me.drakeet.multitype.MultiTypeAdapter
import me.drakeet.multitype.Items
import app.bill.convert.CommonUtils
import com.lorrara.android.cart.DelayedAction as PanelClickAction

class CartDetailPanel(context: Context) : BaseBottomDialog(context) {

    @JvmField var contentLayout: LinearLayout? = null
    @JvmField var addressListView: FixHeightRecyclerView? = null
    @JvmField var remarkScrollView: ScrollView? = null
    lateinit var dishRecyclerView: FixHeightRecyclerView
    lateinit var remarkRecyclerView: FixHeightRecyclerView
    lateinit var submitButton: TextView
    lateinit var titleView: TextView
    var clearButton: View? = null
    var addressView: TextView? = null
    var warningView: View? = null
    lateinit var dishList: List<RestaurantListItem>
    lateinit var remarkItems: List<*>
    var presenter: CartFragment? = null
    var screenHeight: Int = 0
    /**
     * The horizontal distance animatePanel moves both contentLayout and activeScrollView; at 0 the
     * slides show no motion.
     */
    var slideDistance: Int = 0
    /**
     * Must be set before updateSubmitState runs, since that method dereferences it with !!.
     */
    var cartDishItemSet: HashSet<CartDishItem>? = null
    /**
     * The side view animatePanel slides in or out; dismissPanel compares it with remarkScrollView
     * to choose how to close.
     */
    @JvmField var activeScrollView: ScrollView? = null
    lateinit var scrollAnimator: MultiTypeAdapter
    /**
     * The address list's adapter: selectOnly walks its items and refresh notifies it.
     */
    lateinit var slideAnimator: MultiTypeAdapter
    /**
     * Id of the chosen address; while it is blank, submitting stays disabled.
     */
    @JvmField var corpAddressUniqueId: String? = null
    var corpName: String? = null
    var multiCorpAddressWrapper: MultiCorpAddressWrapper? = null
    lateinit var dragCallback: Items
    lateinit var addressDishes: List<MultiCorpAddress>
    /**
     * collapsedY and expandedY are the from and to values animatePanel hands to
     * ScrollHeightAnimator, and CartSheetRunnable computes both.
     */
    @JvmField var collapsedY: Int = 0
    var expandedY: Int = 0
    var isRemarkOpen: Boolean = false
    var headerLayout: RelativeLayout? = null
    lateinit var dragHandle: ImageView
    @JvmField var dimView: FrameLayout? = null
    @JvmField var topScrollView: ScrollView? = null
    /**
     * Set to the show flag as each animatePanel call starts.
     */
    var isAnimating: Boolean = false
    @JvmField var isDishListExpanded: Boolean = false

    override fun getLayoutResId(): Int = R.layout.cart_detail_panel

    override fun onDecorViewReady(v: View) {
        headerLayout = v.findViewById<View?>(R.id.header_layout) as RelativeLayout?
        dragHandle = v.findViewById<View?>(R.id.drag_handle) as ImageView
        dimView = v.findViewById<View?>(R.id.dim_view) as FrameLayout?
        titleView = v.findViewById<View?>(R.id.title_view) as TextView
        clearButton = v.findViewById<View?>(R.id.clear_button)
        addressView = v.findViewById<View?>(R.id.address_view) as TextView?
        dishRecyclerView = v.findViewById<View?>(R.id.dish_recycler_view) as FixHeightRecyclerView
        remarkRecyclerView = v.findViewById<View?>(R.id.remark_recycler_view) as FixHeightRecyclerView
        topScrollView = v.findViewById<View?>(R.id.top_scrollview) as ScrollView?
        remarkScrollView = v.findViewById<View?>(R.id.remark_scrollview) as ScrollView?
        submitButton = v.findViewById<View?>(R.id.submit_button) as TextView
        contentLayout = v.findViewById<View?>(R.id.panel_content_layout) as LinearLayout?

        val bottomLayout = v.findViewById<View?>(R.id.bottom_layout) as LinearLayout?
        warningView = v.findViewById<View?>(R.id.warning_view)

        // Each control gets a delayed action with its own code, 0 to 4. The !! calls throw if the
        // layout lacks the header, clear or address view.
        CommonUtils.postRunnableOnViewDelayed(headerLayout!!, PanelClickAction(0, this), 1L)
        CommonUtils.postRunnableOnViewDelayed(dragHandle, PanelClickAction(1, this), 1L)
        CommonUtils.postRunnableOnViewDelayed(clearButton!!, PanelClickAction(2, this), 1L)
        CommonUtils.postRunnableOnViewDelayed(addressView!!, PanelClickAction(3, this), 1L)
        CommonUtils.postRunnableOnViewDelayed(submitButton, PanelClickAction(4, this), 1L)
    }

    /** True while the panel shows, so a newly picked address redraws the address list. */
    val autoRefresh: Boolean
        get() = isShowing

    /** Redraws the address list once the current change to its items is done. */
    fun refresh() {
        // Posting defers the notify until the current call has returned, after the item flags are
        // already set.
        dishRecyclerView.post { slideAnimator.notifyDataSetChanged() }
    }

    fun dismissPanel() {
        // The remark view closes 100 ms later through CartSheetRunnable mode 0, after the keyboard
        // is hidden; any other view closes at once.
        if (activeScrollView == remarkScrollView) {
            ViewUtils.hideKeyboard(this.getContext(), this.getCurrentFocus())
            activeScrollView!!.postDelayed(CartSheetRunnable(0, this), 100L)
        } else {
            animatePanel(activeScrollView, collapsedY, expandedY, false)
        }
    }

    fun updateSubmitState() {
        var isValid = true

        val iter = cartDishItemSet!!.iterator()
        // The loop stops at the first invalid remark or at the end of the set, and an empty set
        // counts as valid. Example: with three items whose second remark is invalid, isValid is
        // false, so the warning shows and submit stays off even with an address chosen.
        while (true) {
            if (iter.hasNext()) {
                val item = iter.next()
                if (!item.isRemarkInvalid()) {
                    continue
                }

                isValid = false
            }

            DisplayUtils.setVisible(!isValid, warningView)
            val canSubmit =
                StringUtils.isNotBlankString(corpAddressUniqueId) && isValid

            submitButton!!.setEnabled(canSubmit)
            // An enabled button gets setTextShadow(false); a disabled one has its shadow layer
            // cleared to zero radius and colour.
            if (canSubmit) {
                ViewUtils.setTextShadow(submitButton, false)
            } else {
                submitButton!!.setShadowLayer(0.0f, 0.0f, 0.0f, 0)
            }
            break
        }
    }

    /** A recent address picked in the list: it becomes the order's address and the only one checked. */
    fun onAddressClicked(address: MultiCorpAddress, isSelected: Boolean) {
        // Picking the entry that is already checked changes nothing.
        if (isSelected) return
        selectOnly(address)
        corpAddressUniqueId = address.uniqueId
        // corpName comes from the address remark and is later sent along with the id when the
        // order is submitted.
        corpName = address.remark
        titleView.text = address.showAddress
        refresh()
        updateSubmitState()
    }

    /** The address picked earlier in the address selector, picked again in the list. */
    fun onTempAddressSelected(address: TempMultiCorpAddress, isSelected: Boolean) {
        if (isSelected) return
        selectOnly(address)
        corpAddressUniqueId = address.finalValue.uniqueId
        corpName = address.addressRemark
        titleView.text = address.fullAddress
        refresh()
        updateSubmitState()
    }

    /** An address of the corp's list (no recent addresses kept) picked in the list. */
    fun onTempAddressClicked(address: MultiCorpAddressSub, isSelected: Boolean) {
        if (isSelected) return
        selectOnly(address)
        corpAddressUniqueId = address.finalValue.uniqueId
        // Unlike the other two callbacks, this one leaves corpName as it was, so the name from an
        // earlier pick is kept.
        titleView.text = address.name
        refresh()
        updateSubmitState()
    }

    /** The "other place" row: the address selector opens. */
    fun onOtherPlaceItemClicked() = openAddressSelector()

    /** Checks the picked entry and unchecks every other address of the list. */
    private fun selectOnly(picked: Any) {
        // Matching is by identity, so an equal but distinct copy of the picked entry is unchecked;
        // items of other types are left alone.
        for (item in slideAnimator.items) {
            when (item) {
                is MultiCorpAddress -> item.isSelected = item === picked
                is TempMultiCorpAddress -> item.isSelected = item === picked
                is MultiCorpAddressSub -> item.isSelected = item === picked
            }
        }
    }

    fun openAddressSelector() {
        // Needs the dialog's context to be a ContextWrapper around an Activity; anything else
        // makes a cast or the later !! throw.
        val activity = (this.getContext() as ContextWrapper).getBaseContext() as Activity?
        val intent = Intent(
            activity,
            SelectAddressActivity::class.java
        )
        intent.putExtra("multiCorpAddressWrapper", this.multiCorpAddressWrapper)
        activity!!.startActivity(intent)
        activity.overridePendingTransition(R.anim.address_bottom_in, R.anim.address_top_out)
    }

    fun animatePanel(whichScrollView: ScrollView?, fromY: Int, toY: Int, show: Boolean) {
        isAnimating = show
        if (show) {
            // The side view is made visible before it slides in; the end listener is given show to
            // decide what happens afterwards.
            activeScrollView!!.setVisibility(View.VISIBLE)
        }

        // Example: with show = true, dimView fades from 0 to 1, contentLayout moves from 0 to
        // -slideDistance and activeScrollView moves from slideDistance to 0, all together over 300
        // ms. With show = false, the same steps play in reverse.
        val fadeAnim = ObjectAnimator.ofFloat(
            dimView!!,
            View.ALPHA, *floatArrayOf(if (show) 0.0f else 1.0f, if (show) 1.0f else 0.0f)
        )
        // whichScrollView, fromY and toY go to an update listener on the fade, so that listener
        // runs on the fade's frames.
        fadeAnim.addUpdateListener(ScrollHeightAnimator(whichScrollView, fromY, toY))
        fadeAnim.addListener(AnimationEndVisibilityListener(this, show))

        val slideContentAnim = ObjectAnimator.ofFloat(
            contentLayout!!,
            View.TRANSLATION_X, *floatArrayOf(
                if (show) 0.0f else (-slideDistance).toFloat(),
                if (show) (-slideDistance).toFloat() else 0.0f
            )
        )
        val slideScrollAnim = ObjectAnimator.ofFloat(
            activeScrollView,
            View.TRANSLATION_X, *floatArrayOf(
                if (show) slideDistance.toFloat() else 0.0f,
                if (show) 0.0f else slideDistance.toFloat()
            )
        )
        val animSet = AnimatorSet()
        animSet.playTogether(fadeAnim, slideContentAnim, slideScrollAnim)
        animSet.setDuration(300L)
        animSet.start()
    }

    companion object {
        @JvmStatic
        fun applyRemarkEnabled(
            restaurants: List<RestaurantListItem>,
            dishItems: List<*>
        ) {
            // The unchecked cast requires every element to be a CartDishItem. For each dish, the
            // first restaurant whose unique id equals the dish's restaurant id sets its remark
            // flag; with no match, the flag is left unchanged.
            for (dishItem in dishItems as List<CartDishItem>) {
                val dish = dishItem.getDish()

                for (r in restaurants) {
                    if (r.getUniqueId().equals(dish.getRestaurantUniqueId())) {
                        dishItem.setRemarkEnabled(r.isRemarkEnabled())
                        break
                    }
                }
            }
        }
    }
}
