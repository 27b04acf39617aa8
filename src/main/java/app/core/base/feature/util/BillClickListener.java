package app.core.base.feature.util;

import androidx.camera.core.impl.F_2;

import com.lorrara.android.common.beans.BillModel;

/** A bill row's click: opens the bill's detail page (as the built bill rows do, F_2 kind 17). */
public class BillClickListener implements Runnable {
    private final BillModel bill;

    public BillClickListener(BillModel bill) {
        this.bill = bill;
    }

    @Override
    public void run() {
        new F_2(bill, 17).run();
    }
}
