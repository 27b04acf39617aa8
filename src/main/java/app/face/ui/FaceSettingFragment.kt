/*
 * Shows whether face recognition is on and lets the user switch it. createContentView binds a
 * title, a switch and a corner frame, and onViewReady wires them. onContentLoaded loads the stored
 * face from /face/mine, and setFaceActive sends the new state to /face/faceIdentity. Both requests
 * add their observer to disposables.
 */
package app.face.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.dispatch5.DispatchConsumer as ActionCallback
import app.balance.NoticeProcessor
import app.di.BaseFragment
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.RequestParams
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.beans.FaceBean
import com.lorrara.android.common.views.MESwitch
import app.util3.DisplayUtils
import holders.BindingHolder
import include.CornerBinding
import app.rx.ConsumerSingleObserver
import reminder.MultiTypeHolder
import app.callback.ActionCallback as SuccessCallback
import util.RequestUtils
import app.ui5.ViewFinder as ViewLookup
import viewutil.applySpacing

class FaceSettingFragment : BaseFragment() {

    lateinit var titleView: TextView
    lateinit var faceSwitch: MESwitch
    lateinit var container: FrameLayout
    lateinit var binding: BindingHolder
    /**
     * Read by CheckedChangeListener to compare with the switch, and reading it before it is
     * assigned throws.
     */
    lateinit var faceBean: FaceBean

    override fun getLayoutRes(): Int = 2131558510

    /**
     * A missing title, switch or corner view throws with its resource name, since each lookup
     * records its id before it runs.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = inflater.inflate(2131558510, container, false)
        var missingId = 2131362156
        // Each lookup records its id first, so leaving the block reports the view that is missing.
        lookup@ do {
            val titleText = ViewLookup.findChildViewById(2131362156, rootView) as TextView? ?: break@lookup
            missingId = 2131362288
            val switchView = ViewLookup.findChildViewById(2131362288, rootView) as MESwitch? ?: break@lookup
            missingId = 2131362600
            val cornerView = ViewLookup.findChildViewById(2131362600, rootView) as View? ?: break@lookup
            val cornerBinding = CornerBinding.bind(cornerView)
            val root = rootView as LinearLayout
            binding = BindingHolder(root, titleText, switchView, cornerBinding, 20)
            return root
        } while (false)
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewReady(view: View) {
        val binding = this.binding
        titleView = binding.firstChild as TextView
        // Spacing of 10 dp converted to pixels for the screen density, for example 30 px at a
        // density of 3.
        applySpacing(DisplayUtils.dpToPx(10.0f), titleView)
        faceSwitch = binding.secondChild as MESwitch
        container = (binding.thirdChild as CornerBinding).cornerFrame as FrameLayout
        // The face frame (shown while a face is stored) asks to delete it (FaceMineAction 1 -> FaceDeleteAction 1).
        container.setOnClickListener { FaceMineAction(this, 1).invoke() }
    }

    override fun onContentLoaded() {
        // The title is set before the request, so it shows while loading.
        setTitleResId(2131952273)
        requestActivityCleanup()
        // The response goes to SuccessCallback kind 14 and failures go to ActionCallback kind 18.
        val request = RequestUtils.execute(LorraraRequest(14), "/face/mine", NoticeProcessor(22))
        val observer = ConsumerSingleObserver(SuccessCallback(this, 14), ActionCallback(this, 18))
        request.subscribe(observer)
        disposables.add(observer)
    }

    fun setFaceActive(active: Boolean) {
        // The request carries active, and its response is mapped through ackTrueEleven before
        // reaching MultiTypeHolder kind 13, which also gets active. Errors go only to
        // ErrorLogConsumer, which logs them.
        val request = RequestUtils.execute(LorraraRequest(14), "/face/faceIdentity", RequestParams(active, 4))
            .map(ResponseAdapter.ackTrueEleven)
        val observer = ConsumerSingleObserver(MultiTypeHolder(this, active, 13), ErrorLogConsumer)
        request.subscribe(observer)
        disposables.add(observer)
    }
}
