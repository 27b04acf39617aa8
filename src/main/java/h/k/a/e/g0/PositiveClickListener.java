package h.k.a.e.g0;

import android.content.DialogInterface;

/** A confirm dialog's positive button: tells its listener, with no values. */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final ConfirmDialogListener listener;

    public PositiveClickListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onPositive();
        }
    }
}
