/*
 * Connects OneTabFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the fragment. It also wires the back and
 * search buttons to listeners that call goBack and goSearch. unbind reverses all of this, nulling
 * every bound field and detaching both click listeners, so it may run only once per binding.
 */
package com.lorrara.android.onetab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bun.miitmdid.R;
import com.lorrara.android.common.views.CustomTwoFontTextView;
import com.lorrara.android.common.views.TitleSlideTabView;


import common.trace.method.helper.TraceHelper;

public class OneTabFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public OneTabFragment target;
    /**
     * Kept only so unbind can detach the back button's listener.
     */
    public View backButtonView;
    /**
     * Kept only so unbind can detach the search button's listener.
     */
    public View searchButtonView;

    public OneTabFragment_ViewBinding(final OneTabFragment target, View source) {
        long start = System.currentTimeMillis();
        this.target = target;
        // Utils.findRequiredView throws if the id is missing from the layout, and the description
        // string names the field and method in that error. The same view is then used for both the
        // field and the listener.
        View view = Utils.findRequiredView(source, R.id.back_btn, "field 'backButton' and method 'goBack'");
        target.backButton = Utils.castView(view, R.id.back_btn, "field 'backButton'", ImageView.class);
        this.backButtonView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        target.titleDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.title_date_tv, "field 'titleDateTextView'"), R.id.title_date_tv, "field 'titleDateTextView'", CustomTwoFontTextView.class);
        target.titleNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTextView'"), R.id.title_name_tv, "field 'titleNameTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_button, "field 'searchBtn' and method 'goSearch'");
        target.searchBtn = Utils.castView(view, R.id.search_button, "field 'searchBtn'", ImageView.class);
        this.searchButtonView = view;
        view.setOnClickListener(new SearchClickListener(this, target));
        target.tabView = Utils.castView(Utils.findRequiredView(source, R.id.tab_view, "field 'tabView'"), R.id.tab_view, "field 'tabView'", TitleSlideTabView.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // Both of these are plain View fields, so no cast is needed.
        target.fakeProgressDialog = Utils.findRequiredView(source, R.id.fake_progress_dialog, "field 'fakeProgressDialog'");
        target.networkErrorView = Utils.findRequiredView(source, R.id.network_error_container, "field 'networkErrorView'");
        TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long start = System.currentTimeMillis();
        OneTabFragment target = this.target;

        // A second unbind finds target already null and fails here instead of touching the cleared
        // fields.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment_ViewBinding.unbind");
            throw exception;
        }
        // Cleared before the fields are reset. OneTabFragment.dismissProgressDialog checks for the
        // null this leaves in fakeProgressDialog.
        this.target = null;
        target.backButton = null;
        target.titleDateTextView = null;
        target.titleNameTextView = null;
        target.searchBtn = null;
        target.tabView = null;
        target.viewPager = null;
        target.fakeProgressDialog = null;
        target.networkErrorView = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        this.searchButtonView.setOnClickListener(null);
        this.searchButtonView = null;
        TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment_ViewBinding.unbind");
    }
}
