/*
 * Shows a WebPage passed in the fragment arguments inside a WebView, with an overlay error view
 * and a retry button. newInstance stores the page in the arguments, and enterPage reads it back,
 * sets the user agent, JavaScript, the WebViewClient and the chrome client, then calls loadPage.
 * loadPage shows the waiting state, hides the error view, and either fetches a corp member first
 * for internal notice links or sets the title and loads the url directly. The hasError flag is
 * shared with PageWebViewClient, which sets it on a failure; retry clears it. The view fields are
 * injected by WebViewFragment_ViewBinding, so they are null before binding and after unbind.
 */
package com.lorrara.android.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.CorpMemberHandler;
import app.di.WebChromeHandler;
import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.api.requests.CorpMemberObject;
import com.lorrara.android.common.beans.WebPage;
import com.lorrara.android.common.utils.DataUtils;
import com.trace.method.timing.MethodTracer;

public class WebViewFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set only by enterPage, so loadPage, retry and PageWebViewClient.onPageFinished all rely on
     * enterPage having found a page first.
     */
    public WebPage page;
    @BindView(R.id.web)
    public WebView webView;
    @BindView(R.id.btn_retry)
    public ImageView retryBtn;
    @BindView(R.id.network_block)
    public View netErrorView;
    // Set when the last load failed, so that onPageFinished leaves the error view shown.
    public boolean hasError;

    public WebViewFragment() {
        long start = System.currentTimeMillis();
        MethodTracer.record("com.lorrara.android.common.WebViewFragment.<init>", System.currentTimeMillis() - start);
    }

    @Override
    public int getContentViewId() {
        long start = System.currentTimeMillis();
        MethodTracer.record("com.lorrara.android.common.WebViewFragment.getContentViewId",
                System.currentTimeMillis() - start);
        return R.layout.fragment_webview;
    }

    public static WebViewFragment newInstance(WebPage page) {
        long start = System.currentTimeMillis();
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        // The key is the class's simple name; enterPage reads the page back with the same key, so
        // both places must stay in step.
        args.putSerializable(WebPage.class.getSimpleName(), page);
        fragment.setArguments(args);
        MethodTracer.record("com.lorrara.android.common.WebViewFragment.newInstance",
                System.currentTimeMillis() - start);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        // A fully transparent ARGB value, so whatever lies behind the WebView shows through until
        // the page paints.
        webView.setBackgroundColor(0x00000000);
        MethodTracer.record("com.lorrara.android.common.WebViewFragment.onViewCreated",
                System.currentTimeMillis() - start);
    }

    @OnClick(R.id.btn_retry)
    public void retry() {
        long start = System.currentTimeMillis();
        // Cleared before reloading so the next onPageFinished is allowed to hide the error view
        // again.
        hasError = false;
        loadPage();
        MethodTracer.record("com.lorrara.android.common.WebViewFragment.retry", System.currentTimeMillis() - start);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void enterPage() {
        long start = System.currentTimeMillis();
        Bundle args = getArguments();
        // Without arguments or a stored page, the WebView is left unconfigured and nothing loads.
        if(args == null){
            MethodTracer.record("com.lorrara.android.common.WebViewFragment.enterPage",
                    System.currentTimeMillis() - start);
            return;
        }
        page = (WebPage) getArguments().getSerializable(WebPage.class.getSimpleName());
        if(page == null){
            MethodTracer.record("com.lorrara.android.common.WebViewFragment.enterPage",
                    System.currentTimeMillis() - start);
            return;
        }
        // The current user agent is passed to DataUtils.buildUserAgent as its input, and the
        // result replaces it.
        webView.getSettings().setUserAgentString(DataUtils.buildUserAgent(webView.getSettings().getUserAgentString()));
        webView.getSettings().setJavaScriptEnabled(true);
        // The client must be installed before loadPage so that the first load's callbacks already
        // reach this fragment.
        webView.setWebViewClient(new PageWebViewClient(this));
        webView.setWebChromeClient(new WebChromeHandler(this, 0));
        loadPage();
        MethodTracer.record("com.lorrara.android.common.WebViewFragment.enterPage",
                System.currentTimeMillis() - start);
    }

    public final void loadPage() {
        long start = System.currentTimeMillis();
        startWaiting();
        hideNetworkErrorView();
        // In this branch the title is not set here, and the page load is not started here either;
        // the corp member result goes to CorpMemberHandler and any error goes to handleException.
        // For notice links, PageWebViewClient later takes the title from the loaded document.
        if (page.isNoticeLink() && DataUtils.isInternalUrl(page.getUrl())) {
            // Notice links on internal urls fetch the corp member before loading.
            long corpMemberStart = System.currentTimeMillis();
            // The subscription is added to the fragment's disposables rather than being held in a
            // field.
            getDisposables().add(CorpMemberObject.Companion.show(page.getNamespace())
                    .subscribe(new CorpMemberHandler(this, 0), this::handleException));
            MethodTracer.record("com.lorrara.android.common.WebViewFragment.getCorpMember",
                    System.currentTimeMillis() - corpMemberStart);
        } else {
            setTitle(page.getTitle());
            this.load(page);
        }
        MethodTracer.record("com.lorrara.android.common.WebViewFragment.loadPage",
                System.currentTimeMillis() - start);
    }

    public final void load(WebPage page) {
        long start = System.currentTimeMillis();
        // The raw url from the page is passed through DataUtils.processUrl before loading; the
        // page comes in as a parameter rather than from the field, so callers can pass any page.
        final String url = DataUtils.processUrl(page.getUrl());
        webView.loadUrl(url);
        MethodTracer.record("com.lorrara.android.common.WebViewFragment.load", System.currentTimeMillis() - start);
    }

    public final void showNetworkErrorView() {
        long start = System.currentTimeMillis();
        // The view is null before binding and after unbind, and this check keeps late WebView
        // callbacks from failing.
        if (netErrorView != null) {
            netErrorView.setVisibility(View.VISIBLE);
        }
        MethodTracer.record("com.lorrara.android.common.WebViewFragment.showNetworkErrorView",
                System.currentTimeMillis() - start);
    }

    public final void hideNetworkErrorView() {
        long start = System.currentTimeMillis();
        if (netErrorView != null) {
            netErrorView.setVisibility(View.GONE);
        }
        MethodTracer.record("com.lorrara.android.common.WebViewFragment.hideNetworkErrorView",
                System.currentTimeMillis() - start);
    }
}
