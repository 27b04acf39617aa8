package h.k.a.e.g0;

/** The answer to a confirm dialog: the positive button (with any values the dialog gathered) or the negative one. */
public interface ConfirmDialogListener {
    void onPositive(String... values);

    void onNegative();
}
