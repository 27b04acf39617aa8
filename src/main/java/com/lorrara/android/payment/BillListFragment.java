package com.lorrara.android.payment;

import butterknife.BindDimen;

import com.lorrara.android.R;

import e.c.a.a.PerfTracker;
import e.e.a.a.s.ViewUtils;
import e.f.a.a.PerfLogger;
import e.i.a.d.a0.BillListArgs;
import e.i.a.d.a0.BillPage;
import e.i.a.d.a0.BillPageResponse;
import e.i.a.d.a0.LoadMoreFooter;
import e.i.a.d.a0.SpecialUser;
import e.i.a.d.f0.BalanceAndBillZipper;
import e.i.a.d.f0.BillPageMapper;
import e.i.a.d.f0.ToastUtils;
import e.i.a.d.y.a.NetworkException;
import e.i.a.m.BillRequestParams;
import e.i.a.m.BillTypeRepository;
import e.i.a.m.g1.ChangeListener;
import e.i.a.m.g1.LoadingItem;
import e.i.a.q.d.DisplayUtils;

import g.a.h_2;
import g.a.n_2;
import g.a.p;

import j.b.a.d_2;

import java.util.List;
import java.util.Objects;

/**
 * Base for bill lists. It keeps two row lists, cachedItems here and otherItems from the parent,
 * and useCachedList picks which one loads fill and the adapter shows. Subclasses supply
 * getRequestParams, getListType and initViews.
 */
public abstract class BillListFragment extends PaymentListFragment implements ChangeListener {
    public static final int DEFAULT_FLAG;
    /**
     * Filled only while useCachedList is true. Each full load clears it and refills it in place,
     * so the list object itself never changes.
     */
    public d_2 cachedItems = new d_2();
    /**
     * Read once when a request is built and again when its result arrives. The list that gets
     * filled therefore follows the value at arrival, not at request time.
     */
    public boolean useCachedList = true;
    public BillListArgs billParams;
    /**
     * Set only for the "SpecialPersonalBalance" type. Otherwise it keeps whatever value it had
     * before.
     */
    public SpecialUser specialUser;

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
     * When initial is true, the full loading view is shown, and a failure swaps the content for
     * the network error view. When it is false (pull-to-refresh), only the refresh spinner is
     * stopped, and a failure shows a toast while the current rows stay.
     */
    public void getBalanceAndBill(final boolean initial) {
        long startTime = System.currentTimeMillis();
        if (initial) {
            showLoading();
        }
        getBalanceAndBillObservable()
                .j(g.a.y.a_2.b)
                .g(g.a.s.b.a_2.a())
                .b(new p() {
                    {
                        long initTime = System.currentTimeMillis();
                        PerfTracker.logSince(initTime, "com.lorrara.android.payment.BillListFragment$2.<init>");
                    }

                    @Override
                    public void c(g.a.t.b_2 disposable) {
                        long startTime = System.currentTimeMillis();
                        // The subscription is handed to getDisposables() together with the
                        // fragment's other subscriptions.
                        BillListFragment.this.getDisposables().c(disposable);
                        PerfLogger.log("com.lorrara.android.payment.BillListFragment$2.onSubscribe",
                                System.currentTimeMillis() - startTime);
                    }

                    @Override
                    public void h(Object result) {
                        long startTime = System.currentTimeMillis();
                        BillPage billPage = (BillPage) result;
                        long startTime2 = System.currentTimeMillis();
                        if (initial) {
                            hideLoading();
                        } else {
                            refreshLayout.setRefreshing(false);
                        }
                        if ("SpecialPersonalBalance".equals(billParams.getType())) {
                            BillListFragment.this.specialUser = billPage.getSpecialUser();
                        }
                        BillListFragment.this.hasMore = billPage.isHasMore();
                        hideNetworkErrorView();
                        if (initial) {
                            hideLoading();
                        }
                        // This is the cursor getMore continues from. Every full load resets it, so
                        // paging restarts after the new first page.
                        BillListFragment.this.lastUniqueId = billPage.getLastUniqueId();
                        d_2 items = billPage.getItems();
                        boolean useCache = BillListFragment.this.useCachedList;
                        // shownItems is the same object refilled below. Clearing and adding in
                        // place means it holds the new page by the time the adapter gets it.
                        d_2 shownItems = useCache ? BillListFragment.this.cachedItems : otherItems;
                        boolean useCache2 = BillListFragment.this.useCachedList;
                        if (useCache2) {
                            cachedItems.clear();
                            cachedItems.addAll(items);
                        } else {
                            otherItems.clear();
                            BillListFragment.this.otherItems.addAll(items);
                        }
                        Objects.requireNonNull(shownItems);
                        adapter.d = shownItems;
                        adapter.a.b();
                        PerfLogger.log("com.lorrara.android.payment.BillListFragment$2.onSuccess",
                                System.currentTimeMillis() - startTime2);
                        PerfLogger.log("com.lorrara.android.payment.BillListFragment$2.onSuccess",
                                System.currentTimeMillis() - startTime);
                    }

                    @Override
                    public void a(Throwable th) {
                        long startTime = System.currentTimeMillis();
                        // A failed first load has nothing to show, so it falls back to the error
                        // view. A failed refresh keeps the rows already on screen.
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
                        boolean isNetworkError = th instanceof NetworkException;
                        PerfTracker.logSince(startTime, "com.lorrara.android.payment.BillListFragment$2.onError");
                    }
                });
        PerfLogger.log("com.lorrara.android.payment.BillListFragment.getBalanceAndBill",
                System.currentTimeMillis() - startTime);
    }

    /**
     * Builds the first-page request: null cursor, 50 rows, combined with the bill types through
     * BalanceAndBillZipper. billParams, useCachedList and getRequestParams() are captured when
     * this is called. billParams must be non-null, which enterPage ensures before the first call.
     */
    public n_2<BillPage> getBalanceAndBillObservable() {
        long startTime = System.currentTimeMillis();
        BillListArgs args = billParams;
        boolean useCache = useCachedList;
        BillRequestParams requestParams = getRequestParams();
        long startTime2 = System.currentTimeMillis();
        n_2<List<BillListArgs>> billTypes = BillTypeRepository.getBillTypes();
        // A null cursor asks for the first page. 50 matches the page size getMore uses.
        n_2<BillPageResponse> firstPage = ViewUtils.requestBills(null, 50, args.getLegacyId(), useCache, requestParams);
        // combines the bill types with the first bill page
        n_2 balanceAndBill = h_2.f(billTypes.k(), firstPage.k(),
                new BalanceAndBillZipper(args, useCache, requestParams)).h();
        PerfTracker.logNested(startTime2, "com.lorrara.android.common.utils.BillUtils.getBalanceAndBill", startTime,
                "com.lorrara.android.payment.BillListFragment.getBalanceAndBillObservable");
        return balanceAndBill;
    }

    /**
     * Requests the 50 rows after lastUniqueId and maps the result with BillPageMapper. The cursor
     * and useCachedList are read at call time.
     */
    public n_2<BillPage> getMoreBillObservable() {
        long startTime = System.currentTimeMillis();
        String str = lastUniqueId;
        long legacyId = billParams.getLegacyId();
        boolean useCache = useCachedList;
        BillRequestParams requestParams = getRequestParams();
        long startTime2 = System.currentTimeMillis();
        n_2 morePage = ViewUtils.requestBills(str, 50, legacyId, useCache, requestParams)
                .f(new BillPageMapper(requestParams));
        PerfTracker.logNested(startTime2, "com.lorrara.android.common.utils.BillUtils.getMore", startTime,
                "com.lorrara.android.payment.BillListFragment.getMoreBillObservable");
        return morePage;
    }

    public abstract BillRequestParams getRequestParams();

    @Override
    public void change(boolean changed) {
        PerfTracker.logSince(System.currentTimeMillis(), "com.lorrara.android.payment.BillListFragment.change");
    }

    /**
     * Expects the fragment arguments to hold a BillListArgs under its class's simple name. Without
     * it the page is left through back navigation and no load starts.
     */
    @Override
    public void enterPage() {
        long startTime = System.currentTimeMillis();
        super.enterPage();
        billParams = (BillListArgs) getArguments().getSerializable(BillListArgs.class.getSimpleName());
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
        getMoreBillObservable().b(new p() {
            {
                long initTime = System.currentTimeMillis();
                PerfTracker.logSince(initTime, "com.lorrara.android.payment.BillListFragment$3.<init>");
            }

            @Override
            public void c(g.a.t.b_2 disposable) {
                long startTime = System.currentTimeMillis();
                BillListFragment.this.getDisposables().c(disposable);
                PerfLogger.log("com.lorrara.android.payment.BillListFragment$3.onSubscribe",
                        System.currentTimeMillis() - startTime);
            }

            @Override
            public void h(Object result) {
                long startTime = System.currentTimeMillis();
                BillPage billPage = (BillPage) result;
                long startTime2 = System.currentTimeMillis();
                refreshLayout.setRefreshing(false);
                BillListFragment.this.hasMore = billPage.isHasMore();
                // An empty page appends nothing and keeps lastUniqueId. The active list must hold
                // at least one row here, because its last index is read. A LoadMoreFooter in that
                // last position is left alone.
                if (ViewUtils.isEmpty(billPage.getItems())) {
                    d_2 items = BillListFragment.this.useCachedList ? cachedItems : otherItems;
                    Object obj = items.get(items.size() - 1);
                    boolean isLoading = obj instanceof LoadingItem;
                    if (!(obj instanceof LoadMoreFooter)) {
                        adapter.g((BillListFragment.this.useCachedList ? cachedItems : otherItems).size() - 1);
                    }
                } else {
                    BillListFragment.this.lastUniqueId = billPage.getLastUniqueId();
                    // The size is taken before the append, so the range passed on starts at the
                    // first new row. For example, 50 rows plus a page of 50 gives (50, 50).
                    int size = (BillListFragment.this.useCachedList ? cachedItems : otherItems).size();
                    (BillListFragment.this.useCachedList ? cachedItems : otherItems).addAll(billPage.getItems());
                    adapter.a.d(size, billPage.getItems().size());
                }
                recyclerView.l0(0, DisplayUtils.dpToPxRounded(45.0f));
                PerfLogger.log("com.lorrara.android.payment.BillListFragment$3.onSuccess",
                        System.currentTimeMillis() - startTime2);
                PerfLogger.log("com.lorrara.android.payment.BillListFragment$3.onSuccess",
                        System.currentTimeMillis() - startTime);
            }

            @Override
            public void a(Throwable th) {
                long startTime = System.currentTimeMillis();
                refreshLayout.setRefreshing(false);
                ToastUtils.show(R.string.network_error);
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
        getBalanceAndBill(false);
        PerfLogger.log("com.lorrara.android.payment.BillListFragment.refresh",
                System.currentTimeMillis() - startTime);
    }
}
