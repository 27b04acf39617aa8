package support.app.main.cart.listener;

import com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder;
import com.lorrara.android.common.beans.TempMultiCorpAddress;

/** A tap on the address picked earlier in the address page hands it to the binder's listener. */
public class TempMultiCorpAddressClickListener implements Runnable {
    public final TempMultiCorpAddressViewBinder binder;
    public final TempMultiCorpAddress address;

    public TempMultiCorpAddressClickListener(TempMultiCorpAddressViewBinder binder, TempMultiCorpAddress address) {
        this.binder = binder;
        this.address = address;
    }

    @Override
    public void run() {
        binder.listener.onTempAddressClicked(address);
    }
}
