/*
 * Connects ShowRestaurantFragment's view fields to its layout and wires the menu view to
 * clickMenu() through MenuClickListener. The constructor fills the fields, passing the same
 * resource id and label string to each c_2.b call and to its matching c_2.a call. unbind()
 * reverses this by nulling every field, detaching the menu listener and clearing target, so a
 * second unbind() takes the throwing branch. Both methods record a trace with their start time, on
 * the throwing path as well.
 */
package com.lorrara.android.onetab;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;

import com.lorrara.android.common.views.DishPressedView;
import com.lorrara.android.common.views.SectionTitleSelectView;

import e.b.c_2;

import shared.trace.outline.helper.TraceLogger;

public class ShowRestaurantFragment_ViewBinding implements Unbinder {
    public ShowRestaurantFragment target;
    /**
     * Kept only so unbind() can remove the MenuClickListener, which holds a reference to the
     * fragment.
     */
    public View menuView;

    public ShowRestaurantFragment_ViewBinding(final ShowRestaurantFragment showRestaurantFragment, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = showRestaurantFragment;
        showRestaurantFragment.dishListView = c_2.a(c_2.b(view, 2131362164, "field 'dishListView'"), 2131362164, "field 'dishListView'", ListView.class);
        showRestaurantFragment.mPressedView = c_2.a(c_2.b(view, 2131362659, "field 'mPressedView'"), 2131362659, "field 'mPressedView'", DishPressedView.class);
        showRestaurantFragment.sectionScrollView = c_2.a(c_2.b(view, 2131362762, "field 'sectionScrollView'"), 2131362762, "field 'sectionScrollView'", SectionTitleSelectView.class);
        // titleSectionFakeBgView and fakeCoverView are plain View fields. They take c_2.b's result
        // directly, without the c_2.a step that the fields given a class literal go through.
        showRestaurantFragment.titleSectionFakeBgView = c_2.b(view, 2131362916, "field 'titleSectionFakeBgView'");
        showRestaurantFragment.networkErrorViewStub = c_2.a(c_2.b(view, 2131362764, "field 'networkErrorViewStub'"), 2131362764, "field 'networkErrorViewStub'", ViewStub.class);
        showRestaurantFragment.loadingViewStub = c_2.a(c_2.b(view, 2131362763, "field 'loadingViewStub'"), 2131362763, "field 'loadingViewStub'", ViewStub.class);
        // One result serves both the titlebarRightView field and the click wiring, which is why
        // its label names a field and a method.
        View menuView = c_2.b(view, 2131362924, "field 'titlebarRightView' and method 'clickMenu'");
        showRestaurantFragment.titlebarRightView = c_2.a(menuView, 2131362924, "field 'titlebarRightView'", ImageView.class);
        this.menuView = menuView;
        menuView.setOnClickListener(new MenuClickListener(this, showRestaurantFragment));
        showRestaurantFragment.fakeCoverView = c_2.b(view, 2131362268, "field 'fakeCoverView'");
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.onetab.ShowRestaurantFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        ShowRestaurantFragment showRestaurantFragment = this.target;
        if (showRestaurantFragment != null) {
            // Clearing target first makes any later unbind() take the throwing branch.
            this.target = null;
            showRestaurantFragment.dishListView = null;
            showRestaurantFragment.mPressedView = null;
            showRestaurantFragment.sectionScrollView = null;
            showRestaurantFragment.titleSectionFakeBgView = null;
            showRestaurantFragment.networkErrorViewStub = null;
            showRestaurantFragment.loadingViewStub = null;
            showRestaurantFragment.titlebarRightView = null;
            showRestaurantFragment.fakeCoverView = null;
            // menuView is assigned unconditionally in the constructor, so it is non-null whenever
            // target is.
            this.menuView.setOnClickListener(null);
            this.menuView = null;
            TraceLogger.trace(currentTimeMillis, "com.lorrara.android.onetab.ShowRestaurantFragment_ViewBinding.unbind");
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.onetab.ShowRestaurantFragment_ViewBinding.unbind");
        throw illegalStateException;
    }
}
