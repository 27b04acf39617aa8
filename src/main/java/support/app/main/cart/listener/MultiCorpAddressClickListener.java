package support.app.main.cart.listener;

import com.lorrara.android.cart.binder.MultiCorpAddressViewBinder;
import com.lorrara.android.common.beans.MultiCorpAddress;

/** A tap on a recent address row of the order sheet hands the address to the binder's listener. */
public class MultiCorpAddressClickListener implements Runnable {
    public final MultiCorpAddressViewBinder binder;
    public final MultiCorpAddress address;

    public MultiCorpAddressClickListener(MultiCorpAddressViewBinder binder, MultiCorpAddress address) {
        this.binder = binder;
        this.address = address;
    }

    @Override
    public void run() {
        binder.listener.onAddressClicked(address);
    }
}
