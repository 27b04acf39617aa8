package lib.app.main.ui.cart;

import com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder;
import com.lorrara.android.common.beans.MultiCorpAddressSub;

/** A tap on an address row of the corp's address list hands the address to the binder's listener. */
public class AddressClickListener implements Runnable {
    public final MultiCorpAddressSubViewBinder binder;
    public final MultiCorpAddressSub address;

    public AddressClickListener(MultiCorpAddressSubViewBinder binder, MultiCorpAddressSub address) {
        this.binder = binder;
        this.address = address;
    }

    @Override
    public void run() {
        binder.listener.onAddressSelected(address);
    }
}
