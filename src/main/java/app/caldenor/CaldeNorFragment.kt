/*
 * Shows one temporary card passed in the fragment's arguments. createCustomView inflates the
 * layout and checks its four required text views, bindViews takes them from the resulting binding,
 * and onViewCreated fills them from the card. The card stays in rfidTempCard, where
 * TaggedCallback.refresh later reads its ID for the unbind request.
 */
package app.caldenor

import actions.TaggedAction
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import app.di.AccountSession
import app.di.BaseLayoutFragment
import bindings.GenericBinding
import collections.CollectionUtils
import com.lorrara.android.common.beans.RfidTempCard
import com.lorrara.android.common.utils.DateUtils2
import app.bill.convert.CommonUtils
import app.ui5.CollectionUtils2
import app.ui5.ViewFinder
import mappers.TaggedMapper

/**
 * RFID temporary-card detail page: shows the card's valid dates, marks it when
 * expired, lists the bound corps and wires the action button.
 */
class CaldeNorFragment : BaseLayoutFragment() {
    /**
     * Assigned only in onViewCreated; reading it any earlier throws because it is lateinit.
     */
    lateinit var rfidTempCard: RfidTempCard
    lateinit var binding: GenericBinding
    lateinit var validDateView: TextView
    lateinit var expiredView: TextView
    lateinit var corpListView: TextView
    lateinit var actionBtn: TextView

    /**
     * Reads binding, so createCustomView must have assigned it first or the lateinit access
     * throws.
     */
    override fun bindViews(view: View) {
        validDateView = binding.fourthView as TextView
        expiredView = binding.thirdView as TextView
        corpListView = binding.secondView as TextView
        actionBtn = binding.firstView as TextView
    }

    override fun getLayoutResId(): Int {
        return 2131558550
    }

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(2131558550, container, false)
        // id always holds the ID being looked up, so a null lookup falls through to the end and
        // names exactly that view: if the third lookup fails, the error names the third ID.
        var id = 2131361858
        val view1 = ViewFinder.findChildViewById(2131361858, view) as TextView?
        if (view1 != null) {
            id = 2131362099
            val view2 = ViewFinder.findChildViewById(2131362099, view) as TextView?
            if (view2 != null) {
                id = 2131362277
                val view3 = ViewFinder.findChildViewById(2131362277, view) as TextView?
                if (view3 != null) {
                    id = 2131363104
                    val view4 = ViewFinder.findChildViewById(2131363104, view) as TextView?
                    if (view4 != null) {
                        // The inflated root is cast directly, so the layout's root must be a
                        // ScrollView or this throws ClassCastException.
                        val root = view as ScrollView
                        binding = GenericBinding(root, view1, view2, view3, view4, 18)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val serializable = arguments?.getSerializable("card")
        // A missing "card" argument gives null here, and the cast to the non-null type throws, so
        // callers must pass the card.
        rfidTempCard = serializable as RfidTempCard
        val fromDate = DateUtils2.formatDate(rfidTempCard.getStartTime(), "yyyy.MM.dd")
        val toDate = DateUtils2.formatDate(rfidTempCard.getEndTime(), "yyyy.MM.dd")
        val endTime = rfidTempCard.getEndTime()
        val session = AccountSession.getInstance(hostContext)
        // The clock is shifted by the session's time offset: with an end time of 1000, a current
        // time of 900 and an offset of 200, 1000 < 1100 marks the card expired; with offset 0 it
        // stays valid.
        if (endTime < System.currentTimeMillis() + session.timeOffset) {
            // Strike through the dates of an expired card
            validDateView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            expiredView.visibility = View.VISIBLE
        }
        validDateView.setText(getString(2131953317, fromDate, toDate))
        // An empty bound-corp list shows a fixed string instead of an empty join.
        val corpText =
            if (CollectionUtils2.isEmpty(rfidTempCard.getBindingCorpList())) {
                getString(2131952755)
            } else {
                CollectionUtils.joinToString(
                    rfidTempCard.getBindingCorpList(),
                    "\u3001",
                    null,
                    null,
                    TaggedMapper(11),
                    30,
                )
            }
        corpListView.setText(corpText)
        // The button's click is handed to TaggedAction with tag 7, bound to this fragment.
        CommonUtils.setOnClick(actionBtn, TaggedAction(this, 7))
    }
}
