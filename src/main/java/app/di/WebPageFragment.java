package app.di;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.WebPage;

/**
 * Shows the WebPage of the "WebPage" argument in a WebView under a title bar; progressView covers
 * the page when loading fails.
 */
public class WebPageFragment extends TitleFragment {
    public WebPage webPage;
    public WebView webView;
    public View progressView;

    public static WebPageFragment newInstance(WebPage webPage) {
        WebPageFragment fragment = new WebPageFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(WebPage.class.getSimpleName(), webPage);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_page, container, false);
        bindTitleView(view);
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        webView = view.findViewById(R.id.web);
        progressView = view.findViewById(R.id.network_block);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeHandler(this, 0));
        webPage = (WebPage) requireArguments().getSerializable(WebPage.class.getSimpleName());
        // A missing page leaves the view empty.
        if (webPage != null) {
            setTitle(webPage.getTitle());
            loadUrl(webPage);
        }
    }

    public final void loadUrl(WebPage page) {
        progressView.setVisibility(View.GONE);
        webView.loadUrl(page.getUrl());
    }

    public final void stopLoading() {
        webView.stopLoading();
    }
}
