/*
 * Shows the card tips layout and, once the view is ready, hands its page view and an
 * ActionRunnable with code 13 to CommonUtils.postRunnableOnViewDelayed with delay 1.
 */
package card.ui2;

import app.di.BaseLayoutFragment;

import android.view.View;

import androidx.annotation.NonNull;

import app.action.ActionRunnable;
import app.bill.convert.CommonUtils;

import com.lorrara.android.R;

public class CardTipsFragment extends BaseLayoutFragment {
    @Override
    public final int getLayoutResId() {
        return R.layout.card_tips_fragment;
    }

    @Override
    public final void onViewReady(@NonNull View view) {
        CommonUtils.postRunnableOnViewDelayed(view.findViewById(R.id.page), new ActionRunnable(this, 13), 1);
    }
}
