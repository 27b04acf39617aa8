package app.binding;

import wrappers.ViewWrapper;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.BillNewPayTotalDetailLayout;

/**
 * View binding of a price detail row of the bill pay screen: the row is the detail layout itself,
 * which the bill pages also read as a one-view include (ViewWrapper.view).
 */
public final class TotalDetailBinding extends ViewWrapper implements ViewBinding {
    private final View rootView;
    public final BillNewPayTotalDetailLayout detailLayout;

    public TotalDetailBinding(View rootView, BillNewPayTotalDetailLayout detailLayout) {
        super(rootView);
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
