/*
 * Shows an order's rating form in a RecyclerView: one row per restaurant, then the service score,
 * then the feedback text. Each kind of row has its own RestaurantRatingAdapter, registered on a
 * MultiTypeAdapter by the item's class. The data is a RatingWrapper taken from ApiCache, or
 * rebuilt from the order by toRatingWrapper when the cache has none or the rating is still open,
 * in which case the rows are editable. The rating callbacks slide contentView in when the first
 * rating appears and out again when the only rating is cleared, toggling closeButton. newInstance
 * supplies the order argument and the sliding panel.
 */
package app.rating.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.ApiCache
import app.di.BaseFragment2
import com.lorrara.android.common.beans.Order
import com.lorrara.android.common.beans.RatingWrapper
import com.lorrara.android.common.beans.RestaurantRating
import com.lorrara.android.common.utils.CommonUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.common.views.LinearDividerDecoration
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import restaurant.rating.ui.RestaurantRatingAdapter

class RatingFragment : BaseFragment2() {

    lateinit var backdrop: View
    /**
     * Only newInstance sets this, so every use first checks isInitialized.
     */
    lateinit var slidingPanel: SlidingUpPanelLayout
    lateinit var contentView: View
    lateinit var titleText: TextView
    lateinit var handleView: ImageView
    lateinit var closeButton: ImageView
    lateinit var ratingList: RecyclerView

    /**
     * Reused across view creations; onViewCreated clears it before refilling.
     */
    val items = Items()
    lateinit var adapter: MultiTypeAdapter
    lateinit var ratingDelegate: RestaurantRatingAdapter
    lateinit var scoreDelegate: RestaurantRatingAdapter
    lateinit var textDelegate: RestaurantRatingAdapter

    var order: Order? = null
    /**
     * The rows and rating callbacks read and change this, so the callbacks assume onViewCreated
     * has already set it.
     */
    var ratingWrapper: RatingWrapper? = null

    /**
     * Binds views by resource ID and makes the close button act as back. When a panel was given,
     * ratingList becomes the panel's scrollable view so it scrolls inside the panel.
     */
    override fun onViewReady(view: View) {
        closeButton = view.findViewById(2131362362)!!
        ratingList = view.findViewById(2131362465)!!
        contentView = view.findViewById(2131361963)!!
        titleText = view.findViewById(2131362949)!!
        app.bill.convert.CommonUtils.postRunnableOnViewDelayed(titleText, Runnable { }, 1L)
        handleView = view.findViewById(2131362479)!!
        backdrop = view.findViewById(2131362121)!!
        closeButton.setOnClickListener { activity?.onBackPressed() }
        if (::slidingPanel.isInitialized) slidingPanel.setScrollableView(ratingList)
        contentView.post { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rating, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must stay first: the lines below use ratingList, and only onViewReady assigns it.
        super.onViewCreated(view, savedInstanceState)

        ratingList.layoutManager = LinearLayoutManager(context)
        // Index -1 appends the divider after any decorations already added.
        ratingList.addItemDecoration(
            LinearDividerDecoration(context, R.drawable.divider_order_detail),
            -1
        )

        // The !! makes a missing arguments bundle throw, while a bundle without "order" yields
        // null, which is handled just below.
        order = arguments!!.getSerializable("order") as Order?

        if (order == null) {
            ToastHelper.showToast(R.string.get_order_info_failure)
            activity!!.onBackPressed()
            return
        }
        val feedback = order!!.feedback
        // The rating is open only when entranceStatus is 1 and status is 0. For example,
        // entranceStatus 1 with status 1 gives read-only rows.
        val isWaiting4 = 1 == feedback.entranceStatus && feedback.status == 0
        // The cached wrapper, keyed by the MD5 of "RatingWrapper", is reused only for a read-only
        // order. An open rating or a cache miss rebuilds it from the order.
        ratingWrapper = ApiCache.instance().get(
            RatingWrapper::class.java,
            CommonUtils.md5("RatingWrapper")
        ) as RatingWrapper?
        if (isWaiting4 || ratingWrapper == null) {
            ratingWrapper = order!!.toRatingWrapper()
        }
        adapter = MultiTypeAdapter()
        // The three delegates differ only in their constructor number (1, 2, 0) and in the item
        // class each one is registered for.
        val ratingDelegate = RestaurantRatingAdapter(1)
        // editable and animateStars follow isWaiting4, so a closed rating is shown but cannot be
        // changed.
        ratingDelegate.editable = isWaiting4
        ratingDelegate.animateStars = isWaiting4
        ratingDelegate.listener = this
        adapter.register(
            RestaurantRating::class.java,
            ratingDelegate.also { this.ratingDelegate = it })
        val scoreDelegate = RestaurantRatingAdapter(2)
        scoreDelegate.editable = isWaiting4
        scoreDelegate.animateStars = isWaiting4
        scoreDelegate.listener = this
        // Items hold boxed values, so the service score is matched by java.lang.Integer rather
        // than the primitive int class.
        adapter.register(Int::class.javaObjectType, scoreDelegate.also { this.scoreDelegate = it })
        val textDelegate = RestaurantRatingAdapter(0)
        textDelegate.editable = isWaiting4
        textDelegate.animateStars = isWaiting4
        textDelegate.listener = this
        adapter.register(String::class.java, textDelegate.also { this.textDelegate = it })
        ratingList.adapter = adapter

        // Row order is restaurants, then service score, then feedback, and each row's delegate is
        // picked by the item's class.
        items.clear()
        items.addAll(ratingWrapper!!.restaurantRatingList)
        items.add(ratingWrapper!!.serviceRating)
        items.add(ratingWrapper!!.feedback)
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaches ratingList from the panel that newInstance attached it to.
        if (::slidingPanel.isInitialized) slidingPanel.setScrollableView(null)
    }

    override fun onPause() {
        super.onPause()

        app.bill.convert.CommonUtils.runInBackground(object : Runnable {
            override fun run() {
            }
        })
    }

    /**
     * Receives the new service score. The content expands only when this is the first rating (no
     * feedback, no restaurant rated, previous score 0) and collapses only when it clears the only
     * rating. Example: with no feedback, no restaurant rated and an old score of 0, a new score of
     * 4 expands, then stores 4.
     */
    fun onServiceRated(rating: Int) {
        var isAnyRestaurantRated = false
        for (ratingRestaurant in ratingWrapper!!.restaurantRatingList) {
            if (ratingRestaurant.rating > 0) {
                isAnyRestaurantRated = true
                break
            }
        }
        if (TextUtils.isEmpty(ratingWrapper!!.feedback) && !isAnyRestaurantRated) {
            if (rating == 0) {

                if (ratingWrapper!!.serviceRating > 0) {
                    animateCollapse()
                }
            } else {

                if (ratingWrapper!!.serviceRating == 0) {

                    animateExpand()
                }
            }
        }
        // Stored last, because the checks above compare against the previous score.
        ratingWrapper!!.serviceRating = rating
    }

    /**
     * Expects rating to hold the new score and ratingBeforeChange the old one. It only acts when
     * the service score is 0 and the feedback is empty, and unlike onServiceRated it writes
     * nothing to ratingWrapper.
     */
    fun onRestaurantRated(rating: RestaurantRating, ratingBeforeChange: Int) {
        if (ratingWrapper!!.serviceRating == 0 && TextUtils.isEmpty(ratingWrapper!!.feedback)) {
            // Another rated restaurant means this change is neither the first nor the last rating,
            // so nothing animates.
            for (r in ratingWrapper!!.restaurantRatingList) {
                if (rating.restaurantId != r.restaurantId) {
                    if (r.rating > 0) {
                        return
                    }
                }
            }
            // Example: 3 to 0 collapses, 0 to 5 expands, and 2 to 4 does nothing.
            if (rating.rating == 0) {
                if (ratingBeforeChange > 0) {

                    animateCollapse()
                }
            } else {
                if (ratingBeforeChange == 0) {

                    animateExpand()
                }
            }
        }
    }

    /**
     * Slides contentView from one full width to the left back to 0 over 300 ms, hiding closeButton
     * as it starts. At the end translationX is set to exactly 0.
     */
    fun animateExpand() {
        val animator = ValueAnimator.ofFloat(-1f, 0f)
        animator.interpolator = CubicBezierInterpolator(0.25f, 0.1f, 0.25f)
        animator.duration = 300
        animator.addUpdateListener { animation ->
            contentView.translationX = contentView.width * (animation.animatedValue as Float)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                contentView.translationX = 0f
            }

            override fun onAnimationStart(animation: Animator) {
                closeButton.visibility = View.INVISIBLE
            }
        })
        animator.start()
    }

    /**
     * Reverse of animateExpand: slides contentView left by its full width and shows closeButton.
     * For example, a width of 1080 ends at a translationX of -1080.
     */
    fun animateCollapse() {
        val animator = ValueAnimator.ofFloat(0f, -1f)
        animator.interpolator = CubicBezierInterpolator(0.25f, 0.1f, 0.25f)
        animator.duration = 300
        animator.addUpdateListener { animation ->
            contentView.translationX = contentView.width * (animation.animatedValue as Float)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                contentView.translationX = -contentView.width.toFloat()
            }

            override fun onAnimationStart(animation: Animator) {
                closeButton.visibility = View.VISIBLE
            }
        })
        animator.start()
    }

    companion object {
        /** The rating panel of an order's detail page, shown in panel. */
        @JvmStatic
        fun newInstance(order: Order, panel: SlidingUpPanelLayout): RatingFragment = RatingFragment().apply {
            // "order" is the key that onViewCreated reads back.
            arguments = android.os.Bundle().apply { putSerializable("order", order) }
            // Not kept in arguments, so only instances built here have a panel, and other methods
            // check isInitialized before using it.
            slidingPanel = panel
        }
    }
}

/**
 * Builds a new RatingWrapper from the order. Feedback text and service score are copied only when
 * feedback.status is 1. Each product group becomes one RestaurantRating with its restaurant
 * identifier, name and dish names. Its score comes from the restaurant feedback entry with the
 * same identifier, and stays at the RestaurantRating default when no entry matches.
 */
fun Order.toRatingWrapper(): RatingWrapper {
    val wrapper = RatingWrapper()
    val restaurantFeedback = feedback.detail?.restaurantFeedback
    if (1 == feedback.status) {
        wrapper.feedback = feedback.detail.msg
        wrapper.serviceRating = feedback.detail.serviceRatingScore
    }
    val list = ArrayList<RestaurantRating>()
    for (products in productInfo.products) {
        val rating = RestaurantRating()
        rating.restaurantId = products.restaurantInfo.identifier
        rating.restaurantName = products.restaurantInfo.name
        rating.dishNameList = products.items.map { it.meta.name }
        if (restaurantFeedback != null) {
            // firstOrNull takes the first matching entry, so any later entry with the same
            // identifier is ignored.
            val matched = restaurantFeedback.firstOrNull {
                it.restaurantIdentifier == products.restaurantInfo.identifier
            }
            if (matched != null) {
                rating.rating = matched.restaurantRatingScore
            }
        }
        list.add(rating)
    }
    wrapper.restaurantRatingList = list
    return wrapper
}
