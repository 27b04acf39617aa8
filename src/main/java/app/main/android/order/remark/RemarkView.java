package app.main.android.order.remark;

/**
 * The order remark page (OrderRemarkFragment) as its list rows and fetch see it: a progress view
 * shown while the remarks load.
 */
public interface RemarkView {
    void showProgressDialog();

    void dismissProgressDialog();
}
