/*
 * Shows the privacy and license page. It supplies its layout id to BaseFragment, and once the view
 * exists it sets the title and loads the address held in a string resource into the WebView over a
 * transparent background. A click on the title bar's left view goes back through the host
 * activity.
 */
package com.lorrara.android.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorrara.android.R;
import com.lorrara.android.common.BaseFragment;

public class PrivacyAndLicenseFragment extends BaseFragment {
    @BindView(R.id.privacy_view)
    WebView privacyView;

    public static PrivacyAndLicenseFragment newInstance() {
        return new PrivacyAndLicenseFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_privacy_and_license;
    }

    @Override
    protected final void initViews() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.privacy_and_license);
        // A transparent background lets the screen behind show through wherever the page draws
        // none.
        privacyView.setBackgroundColor(Color.TRANSPARENT);
        privacyView.loadUrl(getString(R.string.mob_privacy_dark));
    }

    @Override
    public final void onViewClick(View view) {
        // Clicks on any other view are ignored.
        if (view.getId() == R.id.titlebar_left) {
            activity.onBackPressed();
        }
    }
}
