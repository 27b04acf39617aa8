/*
 * Shows a list of reminders in a fragment. createContentView inflates the layout and checks it.
 * onViewCreated and onViewReady pick up the content binding and the error view. onContentLoaded
 * sets the title, attaches a ReminderAdapter and starts the first load through setRefreshing.
 * setRefreshing sends a request to the reminders list endpoint keyed by the device id and hands
 * the mapped result, with the refresh flag, to a MultiTypeHolder.
 */
package reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AccountSession
import app.di.BaseFragment
import app.di.PageHost
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseMapper
import com.lorrara.android.common.utils.AppUpdateBinding
import com.lorrara.android.common.views.EmptyRecyclerView
import com.lorrara.android.common.views.LinearDividerDecoration
import app.http.plugin.DiskCacheWriter
import shared.RequestHelper
import app.ui5.ViewFinder
import app.bill.convert.CommonUtils
import app.actions.ActivityRunnable as BillDetailFragment

class ReminderListFragment : BaseFragment(), PageHost {

    lateinit var binding: AppUpdateBinding
    var contentBinding: DiskCacheWriter? = null
    lateinit var netErrorView: FrameLayout
    var adapter: ReminderAdapter? = null

    override fun getPageIndex() = 0

    @LayoutRes
    override fun getLayoutRes() = R.layout.fragment_reminder_list

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_reminder_list, container, false)
        // Every required child must be present before the binding is built.
        var missingId = R.id.fragment_reminder_list_container
        // Checks the container stub, then the recycler view, then the net error view; missingId
        // always holds the id being checked, so the exception names the first child that is
        // absent.
        if ((ViewFinder.findChildViewById(missingId, inflate) as ViewStub?) != null) {
            missingId = R.id.fragment_reminder_list_recycle_view
            if ((ViewFinder.findChildViewById(missingId, inflate) as EmptyRecyclerView?) != null) {
                missingId = R.id.fragment_reminder_list_net_error_view
                val netError = ViewFinder.findChildViewById<View>(missingId, inflate)
                if (netError != null) {
                    val netErrorBinding = DiskCacheWriter.bind(netError)
                    val root = inflate as LinearLayout
                    binding = AppUpdateBinding(root, false, netErrorBinding, 12)
                    return root
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    override fun onContentLoaded() {
        setTitleResId(R.string.reminder)
        // Posts an action on the error view; netErrorView is lateinit, so if onViewReady has not
        // run yet this throws UninitializedPropertyAccessException.
        CommonUtils.postActionOnView(netErrorView, BillDetailFragment(this, 0))
        adapter = ReminderAdapter(context)
        // If contentBinding is still null, the adapter is created but never attached to the list.
        contentBinding?.let {
            (it.listView as EmptyRecyclerView).adapter = adapter
        }
        // Starts the first fetch as a non-refresh load.
        setRefreshing(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding = DiskCacheWriter(view, this)
    }

    override fun onViewReady(view: View) {
        netErrorView = (binding.content as DiskCacheWriter).root as FrameLayout
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        if (!isRefreshing) {
            // requestActivityCleanup runs only for non-refresh loads; the request below is sent in
            // both cases.
            requestActivityCleanup()
        }
        val deviceUniqueId = AccountSession.getInstance(context).getDeviceUniqueId()
        // Builds a one-shot call from the path, with the device id going into the third argument.
        // The response passes through ResponseMapper before MultiTypeHolder receives it together
        // with isRefreshing.
        RequestHelper.createSuffixFlowOnce(
            LorraraRequest(21),
            "/neworderreminders/list",
            com.google.gson.internal.g_2(deviceUniqueId)
        ).map(ResponseMapper(0)).subscribe(
            MultiTypeHolder(this, isRefreshing, 0)
        )
    }

    override fun getPageTitle(): String? = null

    /**
     * Returns a new vertical LinearLayoutManager, not an adapter, on every call.
     */
    override fun getAdapter(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    /**
     * Builds a new divider decoration from the horizontal main-colour divider drawable on every
     * call.
     */
    override fun getEmptyView() =
        LinearDividerDecoration(requireContext(), R.drawable.divider_main_color_horizontal)
}
