package lib.client.android.cart;

import android.content.Context;

import com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog;

/** The order sheet's address list, scrolled by its scroll view (ListLayoutManager). */
public class AddressLayoutManager extends ListLayoutManager {
    public final SelectAddressAndRemarkBottomSheetDialog dialog;

    public AddressLayoutManager(SelectAddressAndRemarkBottomSheetDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }
}
