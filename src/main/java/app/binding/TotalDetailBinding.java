package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.BillNewPayTotalDetailLayout;

/** View binding of a price detail row of the bill pay screen. */
public final class TotalDetailBinding implements ViewBinding {
    private final View rootView;
    public final BillNewPayTotalDetailLayout detailLayout;

    public TotalDetailBinding(View rootView, BillNewPayTotalDetailLayout detailLayout) {
        this.rootView = rootView;
        this.detailLayout = detailLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TotalDetailBinding bind(View rootView) {
        return new TotalDetailBinding(rootView,
                (BillNewPayTotalDetailLayout) ViewFinder.requireChild(R.id.detail_layout, rootView));
    }
}
