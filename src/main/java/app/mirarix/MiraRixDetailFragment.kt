/*
 * Lists the corps linked to a card passed in as the card argument and sends the requests that
 * switch each one on or off. createCustomView inflates a RecyclerView root and wraps it in
 * binding, onViewReady takes the list from it, and onViewCreated reads the card and attaches a
 * CardAdapter. onCorpToggled picks the personal or corp request, and CorpActivateCallback applies
 * the reply back through card, cardCorpAdapter and syncCorpActivation.
 */
package app.mirarix

import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bill.convert.applyEdgeToEdgeRecyclerView
import app.di.BaseLayoutFragment
import app.model.ErrorEvent
import app.screens.CallbackDispatcher
import app.ui5.createSuffixFlowOnce
import card.ui.CardActions
import card.ui.CardAdapter
import androidx.viewbinding.ViewBinding
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.ClosetCodeRequest
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.CorpForCard
import com.lorrara.android.common.beans.MiraRix
import com.lorrara.android.common.views.LinearDividerDecoration

class MiraRixDetailFragment : BaseLayoutFragment(), CardActions {
    private lateinit var cardDetailList: RecyclerView
    private lateinit var binding: ViewBinding
    /**
     * card and cardCorpAdapter are read and written by CorpActivateCallback and
     * CorpNotifyObserver; both are lateinit and set in onViewCreated, so a callback arriving
     * earlier would throw.
     */
    lateinit var card: MiraRix
    lateinit var cardCorpAdapter: CardAdapter

    override fun onViewReady(view: View) {
        cardDetailList = binding.root as RecyclerView
        cardDetailList.applyEdgeToEdgeRecyclerView()
    }

    override fun getLayoutResId(): Int = R.layout.electric_card_detail_fragment

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.electric_card_detail_fragment, container, false)
            ?: throw NullPointerException("rootView")
        val recyclerView = view as RecyclerView
        // A ViewBinding whose root is the inflated list; onViewReady reads it back, so this must
        // run first.
        binding = ViewBinding { recyclerView }
        return recyclerView
    }

    override fun getCorpName(): String {
        return getString(R.string.electric_card_corp_title)
    }

    override fun getPageUrl(): String {
        return "https://ecard-help.example/about/ecard"
    }

    override fun getDialogTitle(): String {
        return getString(R.string.lorrara_electric_card_report_lost_title)
    }

    override fun getDialogMessage(): String {
        return getString(R.string.electric_card_corp_own_prefer_tips)
    }

    override fun refresh() {
        // Sends to /miraRix/reportLost on the shared AsyncTask pool, with replies going to a
        // CallbackDispatcher bound to this fragment.
        val callback = CallbackDispatcher(this, 19)
        val handler = LorraraRequest(13).apply {
            this.listener = callback
        }
        handler.executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR, "/miraRix/reportLost"
        )
        addTask(handler)
    }


    override fun onCorpToggled(card: CorpForCard, active: Boolean, position: Int) {
        // A toggle that matches the current state sends nothing.
        if (card.isActive != active) {
            // The personal account goes through an Rx request that CorpActivateCallback observes
            // as a SingleObserver; corps use a listener request instead.
            if (card.isUser) {
                // 개인 계정: 개인 계정 자동 사용 토글
                createSuffixFlowOnce(
                    LorraraRequest(13),
                    "/miraRix/autoConsumeUserBalance",
                    ClosetCodeRequest(active, 3)
                ).subscribe(CorpActivateCallback(this@MiraRixDetailFragment, active, card, position))
            } else {
                // 기업 계정: 기업 활성화/비활성화
                val callback = CorpActivateCallback(card, active, this@MiraRixDetailFragment, position)
                val request = LorraraRequest(13).apply {
                    // Example: a type 0 corp being activated sends activateCorps=namespace and
                    // contractPartySwitch=USE_CORP; a type 1 corp being turned off sends
                    // contractPartyId=id and contractPartySwitch=OFF.
                    if (card.type == 0) {
                        if (active) {
                            putStringParam("activateCorps", card.namespace)
                        } else {
                            putStringParam("inactivateCorps", card.namespace)
                        }
                        putStringParam("contractPartySwitch", "USE_CORP")
                    } else {
                        putStringParam("contractPartyId", card.id)
                        if (active) {
                            putStringParam("contractPartySwitch", "ON")
                        } else {
                            putStringParam("contractPartySwitch", "OFF")
                        }
                    }
                    // Every corp request also carries cardBindWithContractPartyRestriction set to
                    // true.
                    putParam(true, "cardBindWithContractPartyRestriction")
                    listener = callback
                }
                request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/miraRix/modify")
                addTask(request)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs a Serializable MiraRix under "card". A missing key fails the cast, and
        // missing arguments make requireArguments throw.
        card = requireArguments().getSerializable("card") as MiraRix
        // An index of -1 adds the divider at the end of the decoration list.
        cardDetailList.addItemDecoration(
            LinearDividerDecoration(context, R.drawable.card_divider), -1
        )
        cardDetailList.layoutManager = LinearLayoutManager(requireContext())
        cardCorpAdapter = CardAdapter(baseActivity, this)
        // The adapter is filled from the card's corps before being attached; later updates replace
        // this list through submitList.
        cardCorpAdapter.submitList(card.corps)
        cardDetailList.adapter = cardCorpAdapter
    }

    companion object {
        /** 활성 기업 수가 1 또는 0이 되면 이벤트를 보낸다. */
        @JvmStatic
        fun syncCorpActivation(fragment: MiraRixDetailFragment, active: Boolean) {
            // Counted after the caller has stored the rebuilt list; a null corps list sends
            // nothing.
            val activeCount: Int? = fragment.card.corps?.count { it.isActive }
            // Example: turning on the first corp gives a count of 1 and posts ErrorEvent(true);
            // turning off the last gives 0 and posts ErrorEvent(false). CardBarcodeFragment's
            // onEvent(ErrorEvent) passes that flag to updateCode.
            if (active && activeCount != null && activeCount == 1) {
                fragment.postEvent(ErrorEvent(true))
            }
            if (!active && activeCount != null && activeCount == 0) {
                fragment.postEvent(ErrorEvent(false))
            }
        }
    }
}
