/*
 * Loads and pages a bill list for one account inside a payment list screen. enterPage reads an
 * AccountBalanceModel from the fragment arguments and starts an initial load; refresh reruns that
 * load without the loading view, and getMore appends the next page. The first load zips the
 * balance list with the first transaction page into one RxBalanceAndBill, while later pages are
 * fetched with the lastUniqueId cursor saved from the previous result. useCachedList chooses which
 * of two item lists, cachedItems or otherItems, receives results and is handed to the adapter;
 * subclasses supply the request scene through getRequestParams.
 */
package com.lorrara.android.payment;

import butterknife.BindDimen;

import com.lorrara.android.R;

import support.tracing.method.timing.PerfTracker;
import app.ui5.BillUtils;
import support.logging.method.timing.PerfLogger;
import com.lorrara.android.common.beans.AccountBalanceModel;
import com.lorrara.android.common.beans.RxBalanceAndBill;
import com.lorrara.android.common.beans.BillModelWrapper;
import e.i.a.d.a0.LoadMoreFooter;
import com.lorrara.android.common.beans.SpecialUser;
import com.lorrara.android.common.api.requests.BalanceBillCombiner;
import paging.PageResultMapper;
import com.lorrara.android.common.utils.ToastHelper;
import com.android.volley.NetworkError;
import app.balance.AccountScene;
import app.ui5.BillApi;
import e.i.a.m.g1.ChangeListener;
import e.i.a.m.g1.LoadingItem;
import app.util3.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import me.drakeet.multitype.Items;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;

/**
 * Subclasses must implement getRequestParams plus the getListType and initViews hooks declared by
 * PaymentListFragment; getMore and refresh are supplied here.
 */
public abstract class BillListFragment extends PaymentListFragment implements ChangeListener {
    public static final int DEFAULT_FLAG;
    /**
     * Item list filled when useCachedList is true; each full load clears and refills it in place,
     * so the adapter keeps holding the same instance.
     */
    public Items cachedItems = new Items();
    /**
     * Starts true; read on every load and page to pick between cachedItems and otherItems, and
     * also passed to the fetch calls as their cache flag.
     */
    public boolean useCachedList = true;
    /**
     * Set in enterPage from the fragment arguments; the loaders dereference it, so they must not
     * run before enterPage has stored a non-null value.
     */
    public AccountBalanceModel billParams;
    /**
     * Only assigned when billParams has type SpecialPersonalBalance; otherwise it keeps its
     * previous value, null on a fresh fragment.
     */
    public SpecialUser specialUser;

    /**
     * Filled with the pixel size of bill_switch_height by BillListFragment_ViewBinding.
     */
    @BindDimen(R.dimen.bill_switch_height)
    public int switchHeight;

    static {
        DEFAULT_FLAG = 0;
    }

    public BillListFragment() {
        super();
        long startTime = System.currentTimeMillis();
        PerfTracker.logSince(startTime, "com.lorrara.android.payment.BillListFragment.<init>");
    }

    /**
     * Runs the combined balance-and-first-page request; initial is true from enterPage and false
     * from refresh, and decides whether progress and errors use the full-screen loading and error
     * views or the pull-to-refresh spinner and a toast.
     */
    public void getBalanceAndBill(final boolean initial) {
        long startTime = System.currentTimeMillis();
        if (initial) {
            showLoading();
        }
        // Work runs on the IO scheduler and results come back on the main thread, since the
        // callbacks touch views and the adapter.
        getBalanceAndBillObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    {
                        long initTime = System.currentTimeMillis();
                        PerfTracker.logSince(initTime, "com.lorrara.android.payment.BillListFragment$2.<init>");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        long startTime = System.currentTimeMillis();
                        // Keeps the subscription in getDisposables() alongside the fragment's
                        // other subscriptions.
                        BillListFragment.this.getDisposables().add(disposable);
                        PerfLogger.log("com.lorrara.android.payment.BillListFragment$2.onSubscribe",
                                System.currentTimeMillis() - startTime);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        long startTime = System.currentTimeMillis();
                        RxBalanceAndBill billPage = (RxBalanceAndBill) result;
                        long startTime2 = System.currentTimeMillis();
                        if (initial) {
                            hideLoading();
                        } else {
                            refreshLayout.setRefreshing(false);
                        }
                        // Only the special personal balance type takes a special user from the
                        // response; other types leave specialUser untouched.
                        if ("SpecialPersonalBalance".equals(billParams.getType())) {
                            BillListFragment.this.specialUser = billPage.getSpecialUser();
                        }
                        // hasMore and lastUniqueId are the paging state that getMore relies on;
                        // lastUniqueId becomes the cursor for the next page request.
                        BillListFragment.this.hasMore = billPage.isHasMore();
                        hideNetworkErrorView();
                        if (initial) {
                            hideLoading();
                        }
                        BillListFragment.this.lastUniqueId = billPage.getLastUniqueId();
                        Items items = billPage.getItems();
                        boolean useCache = BillListFragment.this.useCachedList;
                        // shownItems is picked before the refill, but it is the same list object
                        // that is cleared and refilled below, so the adapter receives the new
                        // contents.
                        Items shownItems = useCache ? BillListFragment.this.cachedItems : otherItems;
                        boolean useCache2 = BillListFragment.this.useCachedList;
                        // The list is replaced, not appended, because this is a first-page load;
                        // for example 30 old rows followed by a 20-row response leave exactly 20
                        // rows.
                        if (useCache2) {
                            cachedItems.clear();
                            cachedItems.addAll(items);
                        } else {
                            otherItems.clear();
                            BillListFragment.this.otherItems.addAll(items);
                        }
                        Objects.requireNonNull(shownItems);
                        adapter.setItems(shownItems);
                        // A full notifyDataSetChanged fits here because every row may have changed
                        // after the replacement.
                        adapter.notifyDataSetChanged();
                        PerfLogger.log("com.lorrara.android.payment.BillListFragment$2.onSuccess",
                                System.currentTimeMillis() - startTime2);
                        PerfLogger.log("com.lorrara.android.payment.BillListFragment$2.onSuccess",
                                System.currentTimeMillis() - startTime);
                    }

                    @Override
                    public void onError(Throwable th) {
                        long startTime = System.currentTimeMillis();
                        // A failed initial load has no list to fall back on, so it shows the
                        // network error view, whose click reruns enterPage; a failed refresh keeps
                        // the current rows and only stops the spinner after the toast.
                        if (initial) {
                            hideLoading();
                            showNetworkErrorView();
                        } else {
                            long accessStart = System.currentTimeMillis();
                            showToast(R.string.network_error);
                            PerfLogger.log("com.lorrara.android.payment.BillListFragment.access$000",
                                    System.currentTimeMillis() - accessStart);
                            refreshLayout.setRefreshing(false);
                        }
                        boolean isNetworkError = th instanceof NetworkError;
                        PerfTracker.logSince(startTime, "com.lorrara.android.payment.BillListFragment$2.onError");
                    }
                });
        PerfLogger.log("com.lorrara.android.payment.BillListFragment.getBalanceAndBill",
                System.currentTimeMillis() - startTime);
    }

    /**
     * Builds, but does not subscribe to, the first-load request. The balance list and the first
     * transaction page, requested with a null cursor, are zipped by BalanceBillCombiner, which
     * also gets billParams, the cache flag and the scene. Each source is a Single, so the zip
     * yields one pair and singleOrError turns it back into a Single; a failure in either source
     * fails the whole result.
     */
    public Single<RxBalanceAndBill> getBalanceAndBillObservable() {
        long startTime = System.currentTimeMillis();
        AccountBalanceModel args = billParams;
        boolean useCache = useCachedList;
        AccountScene requestParams = getRequestParams();
        long startTime2 = System.currentTimeMillis();
        Single billTypes = BillApi.loadBalances();
        Single<BillModelWrapper> firstPage = BillUtils.fetchTransactionList(args.getLegacyId(), requestParams, null, useCache);
        // combines the bill types with the first bill page
        Single balanceAndBill = Observable.zip(billTypes.toObservable(), firstPage.toObservable(),
                new BalanceBillCombiner(args, useCache, requestParams)).singleOrError();
        PerfTracker.logNested(startTime2, "com.lorrara.android.common.utils.BillUtils.getBalanceAndBill", startTime,
                "com.lorrara.android.payment.BillListFragment.getBalanceAndBillObservable");
        return balanceAndBill;
    }

    /**
     * Builds the next-page request from the lastUniqueId saved by the previous load, the account's
     * legacy id, the cache flag and the scene, and maps the page through PageResultMapper; getMore
     * casts the result to RxBalanceAndBill.
     */
    public Single<RxBalanceAndBill> getMoreBillObservable() {
        long startTime = System.currentTimeMillis();
        String str = lastUniqueId;
        long legacyId = billParams.getLegacyId();
        boolean useCache = useCachedList;
        AccountScene requestParams = getRequestParams();
        long startTime2 = System.currentTimeMillis();
        Single morePage = BillUtils.fetchTransactionList(legacyId, requestParams, str, useCache)
                .map(new PageResultMapper(requestParams, 0));
        PerfTracker.logNested(startTime2, "com.lorrara.android.common.utils.BillUtils.getMore", startTime,
                "com.lorrara.android.payment.BillListFragment.getMoreBillObservable");
        return morePage;
    }

    /**
     * Supplies the AccountScene sent with both the first-load and next-page requests; called
     * afresh for each request.
     */
    public abstract AccountScene getRequestParams();

    @Override
    public void change(boolean changed) {
        PerfTracker.logSince(System.currentTimeMillis(), "com.lorrara.android.payment.BillListFragment.change");
    }

    @Override
    public void enterPage() {
        long startTime = System.currentTimeMillis();
        super.enterPage();
        // The model is looked up under the key AccountBalanceModel, the simple class name, so
        // whoever creates this fragment must store it under that key.
        billParams = (AccountBalanceModel) getArguments().getSerializable(AccountBalanceModel.class.getSimpleName());
        // Without a model there is nothing to load, so the screen is left through the activity's
        // back handling instead.
        if (billParams == null) {
            getActivity().onBackPressed();
        } else {
            getBalanceAndBill(true);
        }
        PerfLogger.log("com.lorrara.android.payment.BillListFragment.enterPage",
                System.currentTimeMillis() - startTime);
    }

    @Override
    public void getMore() {
        long startTime = System.currentTimeMillis();
        // No schedulers are set on this chain, so the callbacks run on whatever thread the
        // returned Single emits on.
        getMoreBillObservable().subscribe(new SingleObserver() {
            {
                long initTime = System.currentTimeMillis();
                PerfTracker.logSince(initTime, "com.lorrara.android.payment.BillListFragment$3.<init>");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                long startTime = System.currentTimeMillis();
                BillListFragment.this.getDisposables().add(disposable);
                PerfLogger.log("com.lorrara.android.payment.BillListFragment$3.onSubscribe",
                        System.currentTimeMillis() - startTime);
            }

            @Override
            public void onSuccess(Object result) {
                long startTime = System.currentTimeMillis();
                RxBalanceAndBill billPage = (RxBalanceAndBill) result;
                long startTime2 = System.currentTimeMillis();
                refreshLayout.setRefreshing(false);
                BillListFragment.this.hasMore = billPage.isHasMore();
                // An empty page appends nothing and keeps the old cursor; the last row of the
                // active list is rebound only when it is not a LoadMoreFooter.
                if (BillUtils.isEmpty(billPage.getItems())) {
                    Items items = BillListFragment.this.useCachedList ? cachedItems : otherItems;
                    Object obj = items.get(items.size() - 1);
                    boolean isLoading = obj instanceof LoadingItem;
                    if (!(obj instanceof LoadMoreFooter)) {
                        adapter.notifyItemChanged((BillListFragment.this.useCachedList ? cachedItems : otherItems).size() - 1);
                    }
                } else {
                    BillListFragment.this.lastUniqueId = billPage.getLastUniqueId();
                    // size is taken before the append so it is the first inserted position; with
                    // 20 rows and a 10-row page the adapter is told about positions 20 to 29.
                    int size = (BillListFragment.this.useCachedList ? cachedItems : otherItems).size();
                    (BillListFragment.this.useCachedList ? cachedItems : otherItems).addAll(billPage.getItems());
                    adapter.notifyItemRangeInserted(size, billPage.getItems().size());
                }
                // After either branch the list scrolls by 45 dp converted to pixels.
                recyclerView.smoothScrollBy(0, DisplayUtils.dpToPxInt(45.0f));
                PerfLogger.log("com.lorrara.android.payment.BillListFragment$3.onSuccess",
                        System.currentTimeMillis() - startTime2);
                PerfLogger.log("com.lorrara.android.payment.BillListFragment$3.onSuccess",
                        System.currentTimeMillis() - startTime);
            }

            @Override
            public void onError(Throwable th) {
                long startTime = System.currentTimeMillis();
                refreshLayout.setRefreshing(false);
                ToastHelper.show(R.string.network_error);
                PerfLogger.log("com.lorrara.android.payment.BillListFragment$3.onError",
                        System.currentTimeMillis() - startTime);
            }
        });
        PerfLogger.log("com.lorrara.android.payment.BillListFragment.getMore",
                System.currentTimeMillis() - startTime);
    }

    @Override
    public void refresh() {
        long startTime = System.currentTimeMillis();
        // A pull-to-refresh reload takes the non-initial path: no loading view, and failures end
        // in a toast rather than the error view.
        getBalanceAndBill(false);
        PerfLogger.log("com.lorrara.android.payment.BillListFragment.refresh",
                System.currentTimeMillis() - startTime);
    }
}
