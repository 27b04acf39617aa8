/*
 * Shows a web page inside this fragment, with the page address passed in through the arguments
 * bundle that newInstance builds. initViews sets the title and shows a loading indicator. It then
 * replaces the WebView user agent with one built from the default, and loads the address with an
 * Authorization header taken from the account session. The page-finished callback hides the
 * indicator.
 */
package com.lorrara.android.card;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lorrara.android.R;
import app.di.AccountSession;
import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.utils.DataUtils;

import java.util.HashMap;

public class FAQFragment extends BaseFragment {
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_card_faq;
    }

    @Override
    protected final void initViews() {
        setTitle(R.string.faq);
        // Without arguments only the title is set, so nothing loads and no loading indicator is
        // shown.
        if (getArguments() == null) {
            return;
        }
        String url = getArguments().getString("url");
        showLoading();
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setUserAgentString(DataUtils.buildUserAgent(webSettings.getUserAgentString()));
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView webView, String str) {
                FAQFragment.this.hideLoading();
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Links followed inside the page load in this same WebView through a plain
                // loadUrl, so the Authorization header map goes only with the first load.
                webView.loadUrl(str);
                return true;
            }
        });
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Authorization", AccountSession.getInstance(getContext()).accessToken);
        this.webView.loadUrl(url, hashMap);
    }

    public static FAQFragment newInstance(String url) {
        FAQFragment fragment = new FAQFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Colour 0 is fully transparent, so the fragment's own background shows behind the page.
        this.webView.setBackgroundColor(0);
    }
}
