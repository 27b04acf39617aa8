package app.balance

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.BaseFragment
import app.ui5.createSuffixFlowOnce
import com.lorrara.android.R
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.BillWrapper
import com.lorrara.android.common.beans.RxBalanceAndBill
import com.lorrara.android.common.beans.SpecialUser
import com.lorrara.android.common.utils.LogUtils
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import app.bill.convert.toBillModelWrapper
import paging.toBillPage
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import reminder.MultiTypeHolder

/**
 * The bill page of one balance account (the "AccountBalanceModel" argument): its rows in a list
 * that refreshes on a pull and loads the next page at its end. Subclasses register their row
 * binders in loadInitialData and build the first page (createRequest) and the next ones
 * (createExtraRequest), each a Single of RxBalanceAndBill; by default both read the user's
 * transaction list page by page.
 */
abstract class AccountBalanceBaseFragment : BaseFragment() {
    lateinit var balance: AccountBalanceModel
    val account: AccountBalanceModel get() = balance
    val adapter = MultiTypeAdapter()
    val items = Items()

    /** The cursor of the next page, from the last page loaded; null asks for the first page. */
    var pageCursor: String? = null
    val cursor: String? get() = pageCursor
    val extraParams: String? get() = pageCursor
    var hasMore = false
    var loading = false

    /** Set while a reload runs as a refresh, without the loading view. */
    var loadFlag = false
    val billDate: Boolean get() = loadFlag
    /** The refresh mode the special account page hands its first-load mapper. */
    val sharedCredits: Boolean get() = loadFlag

    /** The special account user the last page came with, if any. */
    lateinit var specialAccount: SpecialUser

    /** A second list the adapter shows while a filter is on; these pages have no filter, so it stays off. */
    val filteredItems = Items()
    var isFiltered = false
    var errorView: View? = null

    /** The names the first page's observer (MultiTypeHolder kind 9) gives the state above. */
    var balanceModel: AccountBalanceModel
        get() = balance
        set(value) { balance = value }
    var specialUser: SpecialUser
        get() = specialAccount
        set(value) { specialAccount = value }
    var lastUniqueId: String?
        get() = pageCursor
        set(value) { pageCursor = value }

    fun getOwnerType(): AccountScene = scene

    lateinit var listView: RecyclerView
    lateinit var refreshLayout: SwipyRefreshLayout

    abstract val titleResId: Int
    abstract val scene: AccountScene

    abstract fun loadInitialData()

    open fun createRequest(): Single<*> = requestTransactions(null)

    open fun createExtraRequest(): Single<*> = requestTransactions(pageCursor)

    private fun requestTransactions(cursor: String?): Single<*> =
        createSuffixFlowOnce(BillApiRequest(), "/payment/mainTransList", BindingSpec(cursor, 1)).map { response ->
            (response as BillWrapper).toBillModelWrapper().toBillPage()
        }

    override fun getLayoutRes(): Int = R.layout.fragment_account_balance

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        balance = requireArguments().getSerializable("AccountBalanceModel") as AccountBalanceModel
        listView = view.findViewById<RecyclerView>(R.id.billRecyclerView)!!
        refreshLayout = view.findViewById<SwipyRefreshLayout>(R.id.refreshLayout)!!
        listView.layoutManager = LinearLayoutManager(view.context)
        adapter.items = items
        loadInitialData()
        listView.adapter = adapter
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    loadMore()
                }
            }
        })
        refreshLayout.setOnRefreshListener(SwipyRefreshLayout.OnRefreshListener { fetchData(true) })
        fetchData(false)
    }

    override fun onContentLoaded() {
        setTitleResId(titleResId)
    }

    /** Loads the first page again; a refresh keeps the loading view hidden. */
    fun fetchData(refresh: Boolean) {
        loadFlag = refresh
        if (!refresh) {
            showLoading()
        }
        createRequest().observeOn(AndroidSchedulers.mainThread()).subscribe(MultiTypeHolder(this, !refresh, 9) as SingleObserver<Any?>)
    }

    /** The first load failed with the loading view up: the page says so. */
    fun showNetError() {
        showToast(R.string.net_work_error)
    }

    fun reload(refresh: Boolean) = fetchData(refresh)

    fun loadMore() {
        loading = true
        disposables.add(createExtraRequest().observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
            show(result as RxBalanceAndBill)
        }, ::onLoadFailed))
    }

    private fun show(result: RxBalanceAndBill) {
        loading = false
        hideLoading()
        refreshLayout.isRefreshing = false
        result.accountBalanceModel?.let { balance = it }
        result.specialUser?.let { specialAccount = it }
        pageCursor = result.lastUniqueId
        hasMore = result.isHasMore
        result.items?.let { items.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    private fun onLoadFailed(error: Throwable) {
        loading = false
        hideLoading()
        refreshLayout.isRefreshing = false
        LogUtils.logThrowable(error)
        showError(error)
    }
}

/** The subsidy page's name for the same base. */
typealias BalanceFragment = AccountBalanceBaseFragment

/** The name the balance pages give BindingSpec when its value is an account or bill id. */
typealias IdParamBuilder = BindingSpec

/** The bill detail pages' name for the same builder. */
typealias RequestParams = BindingSpec
