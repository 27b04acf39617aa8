/*
 * Runnable that forwards a click on the holder's title bar to its owner, cast to TitleFragment.
 * Type 0 passes the title TextView to onClick, and any other type passes the back button
 * ImageView.
 */
package app.di;

import android.widget.ImageView;
import android.widget.TextView;
import auth.AuthRepository;

public final class TitleClickRunnable implements Runnable {

    public final int type;
    public final AuthRepository holder;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((TitleFragment) this.holder.owner).onClick((TextView) this.holder.titleView);
                return;
            default:
                ((TitleFragment) this.holder.owner).onClick((ImageView) this.holder.backButton);
                return;
        }
    }

    public TitleClickRunnable(AuthRepository holder, int type) {
        this.type = type;
        this.holder = holder;
    }
}
