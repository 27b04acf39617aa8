/*
 * Lets the user pick an address level by level in a sliding bottom panel. Each level, or floor, is
 * a RecyclerView page in a ViewPager2, with a matching tab in a horizontal header row and an
 * indicator line under a tab. onCreate builds one page per tree depth up front, then either
 * restores a saved path from TempMultiCorpAddress or starts on the first floor. Picking an item
 * trims the deeper floors and opens the next one; at the last level it stores the final value,
 * shows submit and may add a remark page. Submit posts a MultiCorpAddressState and closes the
 * screen. pageViews and pageAdapters hold every built page by depth, while pageViewList holds only
 * the pages currently shown and is the list given to the pager adapter.
 */
package com.lorrara.android.cart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di.BaseActivity
import binder.AddressItemBinder
import app.cart.remark.MultiTypeBinder
import bindings.BillDetailBinding
import app.http.plugin.DiskCacheWriter
import com.lorrara.android.R
import com.lorrara.android.common.beans.MultiCorpAddressFinalValue
import com.lorrara.android.common.beans.MultiCorpAddressSub
import com.lorrara.android.common.beans.MultiCorpAddressWrapper
import com.lorrara.android.common.beans.TempMultiCorpAddress
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.AddressHeaderIndicatorView
import com.lorrara.android.common.views.AddressHeaderItemView
import com.lorrara.android.common.views.LinearDividerDecoration
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.model.MultiCorpAddressState
import input.BaseTextWatcher
import me.drakeet.multitype.MultiTypeAdapter
import app.bill.convert.CommonUtils
import app.bill.convert.applyEdgeToEdgeRecyclerView
import app.bill.convert.applyStatusBarTopMargin
import app.ui5.CollectionUtils2
import app.ui5.ViewFinder

class SelectAddressActivity : BaseActivity() {
    private lateinit var scrollView: HorizontalScrollView
    lateinit var downLineView: AddressHeaderIndicatorView
    private lateinit var customView: View
    lateinit var viewPager: ViewPager2
    private lateinit var headerLayout: LinearLayout
    private lateinit var submitBtn: TextView
    private lateinit var handleView: ImageView
    lateinit var slidingLayout: SlidingUpPanelLayout
    private lateinit var tempContainer: LinearLayout
    private var remarkEditText: EditText? = null
    /**
     * Key of the deepest page currently offered, set to PROMPT_PAGE_INDEX when the remark page
     * comes last.
     */
    var lastPageIndex: Int = 0
    private var screenWidth: Float = 0f
    /**
     * Number of floor pages in play. buildAddressPage leaves it at the tree depth; picks and
     * header clicks reset it to the index after the current floor, and addressHeaderClickListener
     * walks back from it.
     */
    private var pageCount: Int = 0
    /**
     * Stays null until a last-level address is picked or restored; submitAddress posts an event
     * only when it is set.
     */
    private var finalValue: MultiCorpAddressFinalValue? = null
    private var tempAddress: TempMultiCorpAddress? = null
    /**
     * Records whether each header should be visible. A fade-out removes its header only if this is
     * still false when the fade ends, so a header shown again within the 150 ms fade survives.
     */
    private val headerVisibleMap = LinkedHashMap<Int, Boolean>()
    val headerViews = LinkedHashMap<Int, AddressHeaderItemView>()
    val pageViews = LinkedHashMap<Int, View>()
    private val pageAdapters = LinkedHashMap<Int, MultiTypeAdapter>()
    /**
     * Picked floor names keyed by depth. A deeper key is always removed before a shallower floor
     * is put again, so insertion order follows depth, and submitAddress relies on that order.
     */
    private val selectedFloors = LinkedHashMap<Int, String>()
    private val pageViewList = mutableListOf<View>()
    private lateinit var multiCorpAddressWrapper: MultiCorpAddressWrapper
    private lateinit var addressPagerAdapter: CartViewsAdapter
    var isLoaded = false
    /**
     * Lets only one indicator animation run at a time; any call made while one runs is dropped.
     */
    var isIndicatorReady = true
    var addressRemark = ""
    private lateinit var binding: DiskCacheWriter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root is cast to SlidingUpPanelLayout, and each required child is looked up inside
        // temp_container; a missing one throws with its resource name.
        val rootView = layoutInflater.inflate(R.layout.activity_select_address, null, false)
        val rootLayout = rootView as SlidingUpPanelLayout
        val contentView = ViewFinder.findChildViewById<View>(R.id.temp_container, rootView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.temp_container)
            )
        val indicatorView = ViewFinder.findChildViewById(R.id.down_line_view, contentView) as AddressHeaderIndicatorView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.down_line_view)
            )
        val handleImageView = ViewFinder.findChildViewById(R.id.handle_view, contentView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.handle_view)
            )
        val headerContainer = ViewFinder.findChildViewById(R.id.header_layout, contentView) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.header_layout)
            )
        val headerScrollView = ViewFinder.findChildViewById(R.id.scroll_view, contentView) as HorizontalScrollView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.scroll_view)
            )
        val submitTextView = ViewFinder.findChildViewById(R.id.submit_btn, contentView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.submit_btn)
            )
        val pager = ViewFinder.findChildViewById(R.id.view_pager, contentView) as ViewPager2?
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.view_pager)
            )
        // Wraps the root and the found children; bindViews reads the lateinit view fields from
        // this object.
        binding = DiskCacheWriter(
            22, rootLayout, rootLayout,
            BillDetailBinding(
                contentView as LinearLayout, indicatorView, handleImageView, headerContainer,
                headerScrollView, submitTextView, pager, 10
            )
        )
        setContentView(rootLayout)
        // Pixel width that scrollToHeaderItem compares header bounds against.
        screenWidth =
            resources.displayMetrics.widthPixels.toFloat()

        // The wrapper extra is required: a missing one fails this non-null cast. The temp address
        // is optional and selects the restore branch below.
        multiCorpAddressWrapper =
            intent.getSerializableExtra("multiCorpAddressWrapper") as MultiCorpAddressWrapper
        tempAddress =
            intent.getSerializableExtra("tempMultiCorpAddress") as TempMultiCorpAddress?
        tempContainer.applyStatusBarTopMargin(true)
        // Keeps up to five pages on each side of the current one attached.
        viewPager.offscreenPageLimit = 5
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages without a header return early and leave the indicator where it is.
                moveIndicator(
                    position,
                    headerViews[position] ?: return
                )
            }
        })
        viewPager.adapter = CartViewsAdapter(pageViewList).also { pagerAdapter ->
            addressPagerAdapter = pagerAdapter
        }
        // The remark page is inflated only when remarks are used. It is stored under
        // PROMPT_PAGE_INDEX but only enters the pager through addPageView.
        if (multiCorpAddressWrapper.isUseCorpAddressRemark()) {
            customView = layoutInflater.inflate(R.layout.cart_custom_address_layout, viewPager, false)
            pageViews[PROMPT_PAGE_INDEX] = customView
            val editText = customView.findViewById<View>(R.id.et_address_remark) as EditText
            remarkEditText = editText
            editText.setHint(multiCorpAddressWrapper.getFullPlaceholder())
            // append the remark filter to the filters already set on the edit text
            val remarkFilter = BaseTextWatcher()
            // Keeps any filters already on the field and appends the remark filter.
            editText.filters = if (editText.filters == null) {
                arrayOf<InputFilter>(remarkFilter)
            } else {
                editText.filters?.plus(remarkFilter)
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each edit stores the remark and retitles the remark header. An empty remark
                // shows str_other_text with titleStatus false.
                override fun afterTextChanged(s: Editable?) {
                    val remark = s?.toString() ?: ""
                    addressRemark = remark

                    val isRemarkEmpty = StringUtils.isEmptyString(remark)
                    headerViews[PROMPT_PAGE_INDEX]?.setTitle(
                        if (isRemarkEmpty) getString(R.string.str_other_text) else remark
                    )
                    headerViews[PROMPT_PAGE_INDEX]?.titleStatus = !isRemarkEmpty
                }
            })
        }
        // set the view pager count
        val addresses = multiCorpAddressWrapper.getAddressList()!!
        buildAddressPage(0, addresses)
        // set scrollable view for slide dialog
        slidingLayout.setScrollableView(pageViews[0]);
        LogUtils.logString("pageCount=$pageCount")
        val currentTempAddress = tempAddress
        if (currentTempAddress != null) {
            finalValue = currentTempAddress.getFinalValue()
            val addressFloorList = currentTempAddress.getAddressFloorList()
            val addressFloorCount = addressFloorList.size
            for (i in 0 until addressFloorCount) {
                // Every restored floor but the last shows its next arrow; the last shows it only
                // if a remark page follows. For the path A, B, C without remarks, A and B show it
                // and C does not.
                val showNext =
                    if (i == addressFloorCount - 1) multiCorpAddressWrapper.isUseCorpAddressRemark() else true
                addressFloorList[i]!!.also { address ->
                    showHeaderItem(i, address, showNext)
                    selectedFloors[i] = address
                }
                addPageView(i)
            }
            // Marks the items along the saved path and fills each page's adapter with its level's
            // list.
            selectAddressPath(addresses, addressFloorList, 0)
            if (multiCorpAddressWrapper.isUseCorpAddressRemark()) {
                // The remark page is added after the floors, so it becomes the last pager
                // position.
                addressRemark = tempAddress!!.getAddressRemark()
                remarkEditText?.setText(addressRemark)
                lastPageIndex = PROMPT_PAGE_INDEX

                val tabTitle = if (StringUtils.isEmptyString(addressRemark)) {
                    getString(R.string.str_other_text)
                } else {
                    addressRemark
                }
                showHeaderItem(lastPageIndex, tabTitle, false)
                pageViews[PROMPT_PAGE_INDEX] = customView
                addPageView(PROMPT_PAGE_INDEX)
            } else {
                lastPageIndex = addressFloorCount - 1
            }
            submitBtn.visibility = View.VISIBLE
            // Example: three restored floors without remarks give position 2 and header key 2.
            // With remarks the size is 4, no header has key 3, and the remark header is used
            // instead.
            val pagePosition = pageViewList.size - 1
            viewPager.setCurrentItem(pagePosition)
            downLineView.visibility = View.VISIBLE
            (headerViews[pagePosition] ?: headerViews[PROMPT_PAGE_INDEX])?.run {
                // Posted so the header is laid out before its bounds and screen position are read.
                downLineView.post {
                    moveIndicator(pagePosition, this@run)
                    scrollToHeaderItem(this@run)
                }
            }
        } else {
            // Fresh start: only the first floor is shown, under a placeholder title with no arrow
            // and titleStatus false.
            addPageView(0)
            headerViews[0] = AddressHeaderItemView(this)
            headerLayout.addView(
                headerViews.getValue(0)
            )
            headerViews[0]?.run {
                setTitle(getString(R.string.address_title_text))
                setNextViewVisible(false)
                titleStatus = false
            }
            // Empty strings pad both ends of the list and are drawn by the binder registered for
            // String, so three addresses become five items.
            val addressList = mutableListOf<Any>()
            addressList.add("")
            addressList.addAll(addresses)
            addressList.add("")

            pageAdapters[0]?.items = addressList
            pageAdapters[0]?.notifyDataSetChanged()
        }
        // The handle toggles the panel between collapsed and expanded.
        CommonUtils.postActionOnView(handleView) {
            if (slidingLayout.getPanelState() === SlidingUpPanelLayout.PanelState.COLLAPSED) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
            } else {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }
        }
        slidingLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }

            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                // Dragging the panel to hidden closes the screen.
                if (newState === SlidingUpPanelLayout.PanelState.HIDDEN) {
                    // This calls the overridden onBackPressed, which closes the screen.
                    onBackPressed()
                }
            }
        })
        CommonUtils.postActionOnView(submitBtn) {
            submitAddress()
        }
    }

    /**
     * Assigns the lateinit view fields from the binding. Reading any of them before this runs
     * throws UninitializedPropertyAccessException.
     */
    override fun bindViews() {
        val content = binding.content as BillDetailBinding
        slidingLayout = binding.view as SlidingUpPanelLayout
        tempContainer = content.tempContainer as LinearLayout
        handleView = content.handleView as ImageView
        submitBtn = content.submitBtn as TextView
        headerLayout = content.headerLayout as LinearLayout
        viewPager = content.viewPager as ViewPager2
        downLineView = content.downLineView as AddressHeaderIndicatorView
        scrollView = content.scrollView as HorizontalScrollView
    }

    /**
     * @param position the viewpager position
     * @param title the header view title
     * @param showNext show/hide the next view
     */
    private fun showHeaderItem(position: Int, title: String, showNext: Boolean) {
        // Headers are created lazily. A floor header is inserted at its depth, so floors must be
        // shown in increasing order because addView rejects an index above the child count. The
        // remark header is appended at the end.
        if (headerViews[position] == null) {
            headerViews[position] = AddressHeaderItemView(this)
            if (position == PROMPT_PAGE_INDEX) {
                headerLayout.addView(
                    headerViews.getValue(position)
                )
            } else {
                headerLayout.addView(headerViews.getValue(position), position)
            }
        }

        headerViews[position]?.run {
            // A header that went GONE is shown again with a 150 ms fade-in. Marking it true stops
            // a pending fade-out from removing it.
            if (visibility == View.GONE) {
                headerVisibleMap[position] = true
                visibility = View.VISIBLE
                alpha = 0f
                animate().alpha(1f).setDuration(150L).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                    }
                }).start()
            }
            setNextViewVisible(showNext)
            titleStatus = true
            setTitle(title)
            // Replaced on every call, so a click always reports this position.
            setOnClickListener {
                addressHeaderClickListener(position)
            }
            post {
                scrollToHeaderItem(this@run)
            }
        }
    }

    /**
     * Does nothing if the page was never built or is already shown. Pages are appended, so they
     * must be added in depth order for pager positions to match depths.
     */
    private fun addPageView(index: Int) {
        pageViews[index]?.let {
            if (!pageViewList.contains(it)) {
                pageViewList.add(it)
                addressPagerAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun addressHeaderClickListener(position: Int) {
        // Walks from the deepest page back to the one after the clicked header, fading out those
        // headers and dropping their pages and selections. Dropping a picked floor also drops the
        // remark page, the final value and submit, which wait for a last floor to be picked again.
        val dropsFloor = selectedFloors.keys.any { it > position }
        if (dropsFloor) {
            finalValue = null
            submitBtn.visibility = View.GONE
        }
        // Example: pageCount 4, a click on header 1 with floor 2 picked visits 10000, 3 and 2.
        // Clicking the deepest header, position 3, visits nothing.
        for (index in listOfNotNull(PROMPT_PAGE_INDEX.takeIf { dropsFloor }) + (pageCount - 1 downTo position + 1)) {
            headerViews[index]?.run {
                val shouldMoveIndicator = visibility == View.VISIBLE && index == position
                if (shouldMoveIndicator) {
                    animateIndicator(position, headerViews.getValue(position), this)
                    scrollToHeaderItem(headerViews.getValue(position))
                }
                // The header is marked hidden at once and its selection dropped. It leaves the row
                // and the map only when the fade ends, if no later show has marked it visible
                // again.
                val shouldHide = visibility == View.VISIBLE
                if (shouldHide) {
                    headerVisibleMap[index] = false
                    selectedFloors.remove(index)
                    animate().alpha(0f).setDuration(150L).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            if (headerVisibleMap[index] == false) {
                                visibility = View.GONE
                                headerLayout.removeView(headerViews[index])
                                headerViews.remove(index)
                            }
                        }
                    }).start()
                }
            }
            // Removing the page from the shown list takes it out of the pager without touching the
            // built page in pageViews.
            pageViews[index]?.let {
                pageViewList.remove(it)
                addressPagerAdapter.notifyDataSetChanged()
            }
        }

        // The pager moves after the keyboard is hidden plus 250 ms. pageCount is reset then; a
        // click on header 1 makes it 2.
        hideKeyboardThen {
            viewPager.postDelayed({
                viewPager.setCurrentItem(position)
                pageCount = position + 1
            }, 250);
        }
    }

    /**
     * Animates the indicator bounds over 150 ms. At value 0 they match toView's content edges and
     * at 1 fromView's. With toView left 100 and fromView left 300, value 0.5 gives 200.
     */
    fun animateIndicator(
        position: Int,
        fromView: AddressHeaderItemView,
        toView: AddressHeaderItemView
    ) {
        if (!isIndicatorReady) {
            return
        }
        isIndicatorReady = false
        ValueAnimator.ofFloat(0f, 1f).setDuration(150L).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                val left = (toView.contentLeft * (1 - value) + fromView.contentLeft * value).toInt()
                val right = (toView.contentRight * (1 - value) + fromView.contentRight * value).toInt()
                downLineView.indicatorLeft = left
                downLineView.indicatorRight = right
                downLineView.page = position
                ViewCompat.postInvalidateOnAnimation(downLineView)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isIndicatorReady = true
                }
            })
        }.start()
    }

    /**
     * Places the indicator under the header at once and shows it, but does nothing while the
     * indicator is already visible.
     */
    fun moveIndicator(position: Int, headerView: AddressHeaderItemView) {
        if (downLineView.visibility === View.VISIBLE) {
            return
        }
            downLineView.indicatorLeft = headerView.contentLeft
            downLineView.indicatorRight = headerView.contentRight
            downLineView.page = position
            ViewCompat.postInvalidateOnAnimation(downLineView)
            downLineView.visibility = View.VISIBLE
    }

    /**
     * Uses screen coordinates. Example: with width 1080, a header at x 1000 and width 150 ends at
     * 1150, so the row scrolls to the header's left edge inside it.
     */
    fun scrollToHeaderItem(headerItem: AddressHeaderItemView) {
        val location = IntArray(2);
        headerItem.getLocationOnScreen(location);

        // skip scrolling when the header item is fully on screen
        val x: Int = location[0];
        val w: Int = headerItem.getWidth();
        if (x >= 0 && x + w <= screenWidth) {
            return;
        }
        scrollView.smoothScrollTo(headerItem.getLeft(), 0);
    }

    /** SelectAddressCallback's names: an action after the keyboard is hidden, and submit. */
    fun runAction(action: () -> Unit) = hideKeyboardThen(action)

    fun confirmSelection() = submitAddress()

    /**
     * When the remark field has focus, it clears focus, hides the keyboard and runs the action 200
     * ms later; otherwise the action runs at once. If remarks are used but the field is absent,
     * the action is not run.
     */
    private fun hideKeyboardThen(action: () -> Unit) {
        if (multiCorpAddressWrapper.isUseCorpAddressRemark()) {
            val editText = remarkEditText ?: return
            if (editText.hasFocus()) {
                editText.clearFocus()
                ViewUtils.hideKeyboard(this, editText)
                editText.postDelayed(action, 200)
                return
            }
        }
        action()
    }

    /**
     * Recursive. Each depth gets one page, built by the first non-empty list reached at that
     * depth, and each item records its depth in page. Empty lists build nothing, so leaves add no
     * page. Example: A with subs A1 and A2, plus B with none, gives pages 0 and 1, and A1.page is
     * 1.
     */
    private fun buildAddressPage(pageIndex: Int, addressList: List<MultiCorpAddressSub>) {
        if (CollectionUtils2.isNotEmpty(addressList)) {
            if (pageViews[pageIndex] == null) {
                val addressRecyclerView = layoutInflater.inflate(
                    R.layout.cart_recyclerview, viewPager, false
                ) as RecyclerView
                addressRecyclerView.applyEdgeToEdgeRecyclerView()
                addressRecyclerView.layoutManager = LinearLayoutManager(this)
                addressRecyclerView.addItemDecoration(
                    LinearDividerDecoration(this, R.drawable.divider),
                    -1
                )
                val adapter = MultiTypeAdapter()
                val isUseCorpAddressRemark = multiCorpAddressWrapper.isUseCorpAddressRemark()
                adapter.register(
                    MultiCorpAddressSub::class.java,
                    AddressItemBinder().apply {
                        useCorpAddressRemark = isUseCorpAddressRemark
                        activity = this@SelectAddressActivity
                    })
                adapter.register(String::class.java, MultiTypeBinder(2))
                addressRecyclerView.adapter = adapter
                pageAdapters[pageIndex] = adapter
                pageViews[pageIndex] = addressRecyclerView
                this.pageCount = pageIndex + 1
            }
            // build the pages of the sub addresses
            addressList.forEach {
                it.page = pageIndex
                buildAddressPage(pageIndex + 1, it.sub)
            }
        }
    }

    /**
     * At each depth, marks the first item whose name matches the path entry and descends into its
     * subs. If no item matches, the descent stops. pathList must have an entry at pageIndex, or
     * the lookup throws.
     */
    private fun selectAddressPath(
        list: List<MultiCorpAddressSub>,
        pathList: List<String>,
        pageIndex: Int
    ) {
        val selectedSub = list.firstOrNull {
            it.getName() == pathList[pageIndex]
        }
        selectedSub?.run {
            isSelected = true
            if (pageIndex + 1 < pathList.size) {
                selectAddressPath(selectedSub.getSub(), pathList, pageIndex + 1)
            }
        }
        // Each visited depth's adapter gets that level's list padded with an empty string at both
        // ends, the same as a fresh start.
        val builderList = mutableListOf<Any>()
        builderList.add("")
        builderList.addAll(list)
        builderList.add("")

        pageAdapters[pageIndex]?.items = builderList
        pageAdapters[pageIndex]?.notifyDataSetChanged()

    }

    /**
     * Posts only when a final value exists, with the floor names in depth order and the current
     * remark. The screen closes either way.
     */
    private fun submitAddress() {
        finalValue?.run {
            val addresses = selectedFloors.values.toList()
            MultiCorpAddressState() .apply {
                this@apply.addresses = addresses
                this@apply.finalValue = this@run
                label = addressRemark
                postEvent(this@apply)
            }
        }
        onBackPressed()
    }

    /**
     * The overridden transitions play whenever the screen closes, including back, submit and a
     * hidden panel.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.c_stick_silent,
            R.anim.close_bottom_sheet_anim
        )
    }

    /**
     * Back closes the screen, with the bottom sheet's closing transition of finish.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * An address picked in a floor page. The floors after it are dropped; a floor with sub
     * addresses opens the next page to pick from, while the last floor gives the final value,
     * opens the remark page when remarks are used and shows submit.
     */
    fun onAddressItemClicked(sub: MultiCorpAddressSub, useCorpAddressRemark: Boolean) {
        val page = sub.page
        // Single selection within the page, matched by identity rather than by name.
        pageAdapters[page]?.run {
            for (item in items) {
                if (item is MultiCorpAddressSub) item.isSelected = item === sub
            }
            notifyDataSetChanged()
        }
        // filter copies the keys, so removing from headerViews inside the loop does not disturb
        // it. Deeper headers and the remark header at 10000 go at once, with no fade. Their pages
        // leave the shown list, and the pager is refreshed at the end.
        for (index in headerViews.keys.filter { it > page }) {
            headerViews.remove(index)?.let { headerLayout.removeView(it) }
            headerVisibleMap.remove(index)
            selectedFloors.remove(index)
            pageViews[index]?.let { pageViewList.remove(it) }
        }
        selectedFloors[page] = sub.getName()
        // The arrow shows when another floor follows, or when a remark page will follow the last
        // floor.
        showHeaderItem(page, sub.getName(), !sub.isLastLevel() || useCorpAddressRemark)
        if (!sub.isLastLevel()) {
            finalValue = null
            submitBtn.visibility = View.GONE
            val next = page + 1
            pageAdapters[next]?.run {
                // Fills the next floor with this item's subs, padded like the first page.
                items = listOf<Any>("") + sub.getSub() + listOf<Any>("")
                notifyDataSetChanged()
            }
            showHeaderItem(next, getString(R.string.address_title_text), false)
            headerViews[next]?.titleStatus = false
            addPageView(next)
            lastPageIndex = next
            pageCount = next + 1
        } else {
            // The remark page keeps its earlier text and is re-added after this floor.
            finalValue = sub.finalValue
            lastPageIndex = page
            pageCount = page + 1
            if (useCorpAddressRemark) {
                val title = if (StringUtils.isEmptyString(addressRemark)) getString(R.string.str_other_text) else addressRemark
                showHeaderItem(PROMPT_PAGE_INDEX, title, false)
                pageViews[PROMPT_PAGE_INDEX] = customView
                addPageView(PROMPT_PAGE_INDEX)
                lastPageIndex = PROMPT_PAGE_INDEX
            }
            submitBtn.visibility = View.VISIBLE
        }
        addressPagerAdapter.notifyDataSetChanged()
        // Always lands on the newest page, whether that is the next floor or the remark page.
        viewPager.setCurrentItem(pageViewList.size - 1)
    }

   companion object {
        /**
         * Key for the remark page in headerViews and pageViews, set apart from floor keys, which
         * count up from 0.
         */
        private const val PROMPT_PAGE_INDEX: Int = 10000;
       const val FIRST_PAGE_INDEX: Int = 0;
    }

}
