package shared.app.android.order.favourite;

/** The order favourite panel as its favourite callbacks see it: a progress view while a request runs. */
public interface FavouriteView {
    void showProgressDialog();

    void dismissProgressDialog();
}
