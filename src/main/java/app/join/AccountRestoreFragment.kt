/*
 * Shows an account restore screen for the OAuthToken passed in the arguments. createCustomView
 * inflates the layout by hand, checks that each required child exists and stores them in a
 * ToolbarBinding, and bindViews then casts that binding's slots to the typed fields, so it works
 * only after binding has been set. onViewCreated sets up the toolbar, posts an ActionRunnable on
 * the restore button, shows the overlay and enqueues a request to "/accounts/xs" with the token,
 * handing the fragment and token to the S0_2 callback.
 */
package app.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.balance.TaggedDelegate
import app.bill.convert.CommonUtils
import app.di.BaseLayoutFragment
import app.event2.ActionRunnable
import app.http.plugin.DiskCacheWriter
import app.model.BackEvent
import app.model.NameEvent
import app.ui5.ApiCalls
import app.ui5.ViewFinder
import com.amap.api.col._3sl.S0_2
import com.lorrara.android.common.api.requests.ApiRequest
import com.lorrara.android.common.api.requests.OAuthTokenRequest
import com.lorrara.android.common.beans.OAuthToken
import databinding.ToolbarBinding
import ui.compose.ClickDispatcher

class AccountRestoreFragment : BaseLayoutFragment() {
    val oneDayMillis = 86400000
    val oneHourMillis = 3600000
    lateinit var binding: ToolbarBinding
    lateinit var backBtn: ImageView
    lateinit var contentFrame: FrameLayout
    lateinit var descriptionView: TextView
    lateinit var fakeProgressDialog: RelativeLayout
    lateinit var loadingFrame: FrameLayout
    lateinit var restoreBtn: TextView
    lateinit var statusView: TextView
    lateinit var titlebarTitle: TextView

    /**
     * Slots tertiary and quaternary hold nested bindings, so the two frames come from their root
     * and target, and octonary is the nested toolbar binding whose own octonary and senary slots
     * give the title and back button. Reading binding before createCustomView has set it throws
     * UninitializedPropertyAccessException.
     */
    override fun bindViews(view: View) {
        this.restoreBtn = binding.septenary as TextView
        this.descriptionView = binding.senary as TextView
        this.statusView = binding.quinary as TextView
        this.contentFrame = binding.secondary as FrameLayout
        this.loadingFrame = (binding.tertiary as DiskCacheWriter).root as FrameLayout
        this.fakeProgressDialog = (binding.quaternary as TaggedDelegate).target as RelativeLayout
        val toolbarBinding = binding.octonary as ToolbarBinding
        this.titlebarTitle = toolbarBinding.octonary as TextView
        this.backBtn = toolbarBinding.senary as ImageView
    }

    override fun stopLoading() {
        // Only the overlay is hidden. The content underneath is not touched.
        this.fakeProgressDialog.setVisibility(View.GONE)
    }

    /**
     * onViewCreated calls this just before enqueuing the request, and within this class only
     * stopLoading hides the overlay again.
     */
    override fun startLoading() {
        this.fakeProgressDialog.setVisibility(View.VISIBLE)
    }

    override fun getLayoutResId(): Int {
        return 2131558549
    }

    override fun createCustomView(inflater: LayoutInflater, group: ViewGroup?): View {
        val viewInflate = inflater.inflate(2131558549, group, false)
        // id is updated before every lookup, so when one returns null the exception below names
        // the view that was missing; a layout without 2131362301, for example, fails with that
        // id's resource name.
        var id = 2131361861
        val frameLayout = ViewFinder.findChildViewById(2131361861, viewInflate) as FrameLayout?
        if (frameLayout != null) {
            id = 2131362263
            val viewA = ViewFinder.findChildViewById<View>(2131362263, viewInflate)
            if (viewA != null) {
                val cacheWriter = DiskCacheWriter.bind(viewA)
                id = 2131362301
                val viewA2 = ViewFinder.findChildViewById<View>(2131362301, viewInflate)
                if (viewA2 != null) {
                    val taggedDelegate = TaggedDelegate.bind(viewA2)
                    id = 2131362366
                    val textView = ViewFinder.findChildViewById(2131362366, viewInflate) as TextView?
                    if (textView != null) {
                        id = 2131362425
                        val textView2 = ViewFinder.findChildViewById(2131362425, viewInflate) as TextView?
                        if (textView2 != null) {
                            id = 2131362821
                            val textView3 = ViewFinder.findChildViewById(2131362821, viewInflate) as TextView?
                            if (textView3 != null) {
                                // The root is cast without a check, so a layout whose root is not
                                // a RelativeLayout throws ClassCastException here.
                                val relativeLayout = viewInflate as RelativeLayout
                                id = 2131363034
                                val viewA3 = ViewFinder.findChildViewById<View>(2131363034, viewInflate)
                                if (viewA3 != null) {
                                    val toolbarBinding = ToolbarBinding.bind(viewA3)
                                    this.binding = ToolbarBinding(relativeLayout, frameLayout, cacheWriter, taggedDelegate, textView, textView2, textView3, toolbarBinding, 3)
                                    return relativeLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, with id still holding that lookup's
        // resource id.
        throw NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(id))
    }

    /** The user confirmed the restore: the restore button hides and the account is asked for again with the token. */
    fun onRestoreConfirmed(token: OAuthToken) {
        ActionRunnable(9, restoreBtn, this, token).invoke()
    }

    /**
     * Events whose name isNamed does not accept are ignored.
     */
    fun onEvent(event: NameEvent) {
        if (isNamed(event.name)) {
            postEvent(BackEvent())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackNavigation(true)
        this.titlebarTitle.setText(2131952414)
        this.backBtn.setImageResource(2131231438)
        this.backBtn.setOnClickListener(ClickDispatcher(this, 26))
        val bundle = requireArguments()
        // The cast to a non-null OAuthToken throws if the value under "OAuthToken" is absent or of
        // another type, so the screen cannot start without a token.
        val token = CommonUtils.getSerializableOrThrow(bundle, "OAuthToken") as OAuthToken
        val activity = requireActivity()
        // Type 8 is used here with the activity, while onRestoreConfirmed uses type 9 with the
        // restore button.
        CommonUtils.postActionOnView(this.restoreBtn, ActionRunnable(8, activity, this, token))
        startLoading()
        // The overlay is already visible when this is enqueued, and the response goes to S0_2
        // together with this fragment and the same token.
        ApiCalls.request(ApiRequest(1, false), "/accounts/xs", OAuthTokenRequest(token, 1)).enqueue(S0_2(this, token, 25))
    }
}
