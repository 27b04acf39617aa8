package app.pay.dialog;

import com.lorrara.android.common.beans.PrePayInfo;
import com.lorrara.android.common.beans.ThirdPay;

/**
 * Dialog callback: the user either cancels or starts a third-party payment.
 */
public interface ThirdPayListener {
    void onCancel();

    /** The screen's activity (the fragments that implement this have it). */
    androidx.fragment.app.FragmentActivity getActivity();

    void startThirdPay(ThirdPay thirdPay, PrePayInfo prePayInfo);
}
