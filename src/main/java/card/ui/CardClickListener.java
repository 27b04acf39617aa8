/*
 * Runnable tied to one trailing-row holder that runs one of two host actions chosen by kind. Kind
 * 0 shows a ConfirmDialog whose title and message come from the CardActions host. Any other kind
 * logs the current time through LogUtils and posts a TargetEvent carrying a WebViewFragment for
 * the host's page URL.
 */
package card.ui;

import com.lorrara.android.common.WebViewFragment;

import app.model.TargetEvent;

import com.lorrara.android.common.beans.WebPage;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.views.ConfirmDialog;

public final class CardClickListener implements Runnable {
    public final int kind;
    public final CorpViewHolder holder;
    public final CardAdapter adapter;

    public CardClickListener(CardAdapter adapter, CorpViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;


    }

    public final void run() {
        switch (kind) {
            case 0: {
                CardActions host = adapter.host;

                CorpViewHolder corpViewHolder = holder;
                // The dialog takes its context from the name view, and its last argument is d_2
                // built from the host and 28.
                ConfirmDialog confirmDialog = new com.lorrara.android.common.views.ConfirmDialog(corpViewHolder.nameView.getContext(), ((CardActions) host).getDialogTitle(), ((CardActions) host).getDialogMessage(), new com.google.android.material.bottomsheet.d_2(host, 28));
                confirmDialog.show();
                return;
            }
            default: {
                LogUtils.logTimestamp(System.currentTimeMillis());
                String title = holder.actionView.getContext().getString(2131952289);
                WebPage page = new WebPage(title, ((CardActions) adapter.host).getPageUrl(), "", false, true);
                // The page opens through the default event bus rather than a direct call, so
                // whichever subscriber handles TargetEvent shows the fragment.
                app.event.EventBus.getDefault().post(new TargetEvent(WebViewFragment.newInstance(page)));
                return;
            }
        }
    }
}
