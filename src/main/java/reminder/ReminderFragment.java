package reminder;

import android.view.View;

import app.di.AccountSession;
import app.di.BaseFragment;
import app.bill.convert.CommonUtils;
import app.ui5.PopupComposablesKt;
import dialog.CancelableDialog;
import app.payment.ListenerDispatcher;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import app.vector.BoolSingle;

import com.lorrara.android.common.api.requests.ClosetApiRequest;
import com.lorrara.android.common.api.requests.ClosetReminderChain;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.views.MESwitch;

/**
 * Reminder settings screen; it loads its state by combining three requests.
 */
public class ReminderFragment extends BaseFragment {

    public View contentView;
    public View refreshView;
    public View retryView;
    public MESwitch switchA;
    public MESwitch switchB;

    @Override // app.di.BaseFragment
    public final void onViewReady(View rootView) {
        this.refreshView = rootView.findViewById(2131362600);
        this.switchA = (MESwitch) rootView.findViewById(2131362731);
        this.switchB = (MESwitch) rootView.findViewById(2131362048);
        this.contentView = rootView.findViewById(2131362087);
        this.retryView = rootView.findViewById(2131362678);
        Runnable retrySwitch = new DelayedActionRunnable(this, 0);
        // Both actions are posted on their views with a 1 ms delay. The refreshView action hides
        // the view and reloads, and the retryView action opens the order reminder list.
        CommonUtils.postRunnableOnViewDelayed(this.refreshView, retrySwitch, 1L);
        CommonUtils.postRunnableOnViewDelayed(this.retryView, new DelayedActionRunnable(this, 1), 1L);
    }

    @Override // app.di.BaseFragment
    public final void onContentLoaded() {
        setTitleResId(2131952952);
        loadCardReminders(false);
    }

    /**
     * Shows loading, then zips the card-reminder show request with the meal-ready reminder request
     * (ClosetReminderChain, which stores its switch). The pair goes to ListenerDispatcher.
     */
    public final void loadCardReminders(boolean refresh) {
        showLoading();
        AccountSession aecUserSession = AccountSession.getInstance(getContext());
        // The device id is passed into the /cardreminders/show request.
        String deviceId = aecUserSession.getDeviceUniqueId();
        BoolSingle showRequest = PopupComposablesKt.createSuffixFlowOnce(new LorraraRequest(7), "/cardreminders/show",
                new com.google.gson.internal.f_2(deviceId, 2));
        int ignored = ClosetReminderChain.value;
        ClosetReminderChain firstRequest = new ClosetReminderChain(aecUserSession, 3);
        Single.zip(showRequest, new BoolSingle(firstRequest, 1).map(new ClosetReminderChain(aecUserSession, 4)), new CancelableDialog(4))
                .subscribe((SingleObserver) new ListenerDispatcher(this, 9));
    }

    @Override // app.di.BaseFragment
    public final int getLayoutRes() {
        return 2131558541;
    }
}
