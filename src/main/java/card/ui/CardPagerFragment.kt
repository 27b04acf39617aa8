/*
 * Shows the user's cards in a ViewPager2 with an indicator and a detail pane for the selected
 * card. createContentView inflates and binds the views, and onViewReady copies parts of the
 * binding into fields. onContentLoaded then wires the listeners and starts loadCards, which zips
 * three requests through CardListObserver. The cards list is shared: showCardDetail reads it to
 * pick a child fragment by card type, and the removal event edits it and then resyncs the pager,
 * indicator and detail pane.
 */
package card.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.balance.NoticeProcessor
import app.di.AccountSession
import app.di.BaseFragment
import app.mirarix.MiraRixDetailFragment
import app.feedback.ClickHandler
import app.model.EmptyBaseEvent
import app.model.SearchEvent
import app.caldenor.CaldeNorFragment
import app.ui5.showCardDialog
import app.ui5.ViewFinder
import app.ui5.createSuffixFlowOnce
import app.ui6.PermissionUtils
import card.ui2.CardSettingsFragment
import card.ui2.CardTipsFragment
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.RequestCallbacks
import com.lorrara.android.common.beans.BaseCard
import com.lorrara.android.common.beans.MiraRix
import com.lorrara.android.common.beans.EntityCard
import com.lorrara.android.common.beans.RfidTempCard
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.MECardIndicator
import databinding.BillHeaderBinding
import io.reactivex.Single
import neterror.NetErrorBinding
import toolbar.ToolbarBinding

class CardPagerFragment : BaseFragment() {

    /**
     * Cards that back the pager, indicator and detail pane; a page index is an index into this
     * list.
     */
    val cards: ArrayList<BaseCard> = ArrayList()
    lateinit var viewPager: ViewPager2
    lateinit var indicatorView: MECardIndicator
    lateinit var cardDetailContainer: FrameLayout
    /**
     * Holds the last search query; the search event sets it before reloading.
     */
    var selectedCardNo: String? = null
    var items: List<*>? = null
    var pageSource: String? = null
    /**
     * Assigned only in createContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BillHeaderBinding
    lateinit var rightBtn: TextView
    lateinit var netErrorView: FrameLayout

    /**
     * Needs binding from createContentView, and must run before onContentLoaded, which reads these
     * fields.
     */
    override fun onViewReady(rootView: View) {
        rightBtn = binding.toolbar.rightBtn as TextView
        netErrorView = binding.netError.errorLayout as FrameLayout
        viewPager = binding.viewPager as ViewPager2
        indicatorView = binding.indicator as MECardIndicator
        cardDetailContainer = binding.cardDetailContainer as FrameLayout
    }

    /**
     * Reloads with hideLoading true, so a search skips showLoading.
     */
    fun onEvent(event: SearchEvent) {
        selectedCardNo = event.query
        loadCards(true)
    }

    /**
     * Removes the current card. If there are at least two cards and the last page is removed, the
     * selection moves one page left: with 4 cards on page 3, page 2 is shown.
     */
    fun onEvent(event: EmptyBaseEvent) {
        val pos = viewPager.currentItem
        if (pos < 0) return
        var targetPos = pos
        // When the removed page is not the last one, nothing moves: with 4 cards on page 1,
        // targetPos stays 1 and shows the card that slides into that slot.
        if (cards.size >= LEFT_CARD_INDEX && pos == cards.size - 1) {
            targetPos = pos - 1
        }
        // The item is removed before notifyDataSetChanged and setCurrentItem, so the pager sees
        // the new count when the page is set.
        cards.removeAt(pos)
        viewPager.adapter?.notifyDataSetChanged()
        // Passing false jumps to the page without a scroll animation.
        viewPager.setCurrentItem(targetPos, false)
        // The indicator gets the reduced count so its dots match the pager.
        indicatorView.setPageInfo(cards.size, targetPos)
        showCardDetail(targetPos)
    }

    override fun onContentLoaded() {
        setTitleResId(R.string.menu_card)
        rightBtn.text = getString(R.string.card_add)
        rightBtn.setOnClickListener(NetErrorClickListener(this, 0))
        ViewUtils.setTextShadow(rightBtn, true)
        netErrorView.setOnClickListener(NetErrorClickListener(this, 1))
        viewPager.registerOnPageChangeCallback(CardPageCallback(this, 4))
        // Passing false means the first load shows the loading indicator.
        loadCards(false)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_card_pager

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_card_pager, container, false)
        // Each lookup records its id so a missing view can be reported by name.
        var missingId = R.id.card_detail_container
        // For example, if the toolbar is absent, missingId already holds R.id.toolbar when the
        // chain falls through, and the exception names that resource.
        val detailContainer = ViewFinder.findChildViewById(R.id.card_detail_container, view) as FrameLayout?
        if (detailContainer != null) {
            missingId = R.id.toolbar
            val toolbarView = ViewFinder.findChildViewById<View>(R.id.toolbar, view)
            if (toolbarView != null) {
                val toolbar = ToolbarBinding.bind(toolbarView)
                missingId = R.id.card_indicator
                val indicator = ViewFinder.findChildViewById(R.id.card_indicator, view) as MECardIndicator?
                if (indicator != null) {
                    missingId = R.id.net_error
                    val netErrorLayout = ViewFinder.findChildViewById<View>(R.id.net_error, view)
                    if (netErrorLayout != null) {
                        val netError = NetErrorBinding.bind(netErrorLayout)
                        missingId = R.id.view_pager
                        val pager = ViewFinder.findChildViewById(R.id.view_pager, view) as ViewPager2?
                        if (pager != null) {
                            // The root inflated from fragment_card_pager is cast to LinearLayout;
                            // any other root type throws ClassCastException.
                            val root = view as LinearLayout
                            binding = BillHeaderBinding(root, detailContainer, toolbar, indicator, netError, pager, 3)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names the first absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Fetches the card list, user data and electric cards together; when hideLoading is false, the
     * loading indicator is shown first.
     */
    fun loadCards(hideLoading: Boolean) {
        if (!hideLoading) {
            showLoading()
        }
        val session = AccountSession.getInstance(context)
        val req7 = LorraraRequest(REQUEST_CARD_LIST)
            .createSuffixFlowOnce("/card/mine", NoticeProcessor(23))
        val req8 = LorraraRequest.createUserFlow(session)
        val req13 = LorraraRequest(REQUEST_ELECTRIC_CARD_LIST)
            .createSuffixFlowOnce("/miraRix/mine", RequestCallbacks(2))

        // Single.zip emits only after all three succeed and combines them with a CardListObserver;
        // if any one fails, the error goes to the subscribed CardListObserver instead.
        Single.zip(req7, req8, req13, CardListObserver(this, hideLoading))
            .subscribe(CardListObserver(this, hideLoading))
    }

    /**
     * Runs the ClickHandler when CAMERA is granted. When it is not, the dialog appears only if
     * CAMERA is in the list PermissionUtils returns; otherwise the handler still runs.
     */
    fun checkCameraPermission() {
        val ctx = requireContext()
        val onGranted = ClickHandler(this, 17)
        val isCameraGranted = ContextCompat.checkSelfPermission(
            ctx,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        if (isCameraGranted) {
            onGranted.invoke()
        } else {
            val requestedPermissions = PermissionUtils.getRequestedPermissions(ctx.applicationContext)
            val alreadyRequested = requestedPermissions.contains(Manifest.permission.CAMERA)
            if (alreadyRequested) {
                showCardDialog(null)
            } else {
                onGranted.invoke()
            }
        }
    }

    /**
     * Replaces the detail pane with a fragment chosen by the card's type string and passes the
     * card under the "card" key. An unknown type leaves the current detail in place, and an index
     * outside cards throws.
     */
    fun showCardDetail(index: Int) {
        val card = cards[index]
        var fragment: Fragment? = null

        when (card.type) {
            "ENTITY_CARD" -> {
                val entity = card as EntityCard
                val args = Bundle()
                args.putSerializable("card", entity)
                fragment = CardSettingsFragment().apply {
                    setArguments(args)
                }
            }
            "ADD_CARD" -> {
                fragment = CardTipsFragment()
            }
            "RFID_TEMP_CARD" -> {
                val activity = baseActivity
                // This fragment is created through the fragment factory by class name rather than
                // by constructor.
                val rfidFragment = activity.supportFragmentManager.fragmentFactory
                    .instantiate(activity.classLoader, CaldeNorFragment::class.java.getName())
                val rfid = card as RfidTempCard
                val args = Bundle()
                args.putSerializable("card", rfid)
                rfidFragment.arguments = args
                fragment = rfidFragment as CaldeNorFragment
            }
            "ELECTRIC_CARD" -> {
                val electric = card as MiraRix
                fragment = MiraRixDetailFragment()
                val args = Bundle()
                args.putSerializable("card", electric)
                fragment.arguments = args
            }
        }

        fragment?.let {
            val transaction = getChildFragmentManager().beginTransaction()
            transaction.replace(cardDetailContainer.id, it)
            // commitAllowingStateLoss lets the swap happen after state is saved, at the cost that
            // it may be lost when the fragment is restored.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Holds the request ids for the two card-list requests and the threshold used when a card is
     * removed.
     */
    companion object {
        private const val REQUEST_ELECTRIC_CARD_LIST = 13
        /**
         * The selection moves left on removal only when there are at least this many cards.
         */
        private const val LEFT_CARD_INDEX = 2
        private const val REQUEST_CARD_LIST = 6
    }
}
