package lib.client.android.cart;

import android.content.Context;

import com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog;

/** The order sheet's dish remark list, scrolled by its scroll view (ListLayoutManager). */
public class RemarkLayoutManager extends ListLayoutManager {
    public final SelectAddressAndRemarkBottomSheetDialog dialog;

    public RemarkLayoutManager(SelectAddressAndRemarkBottomSheetDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }
}
