package lib.client.android.cart.binder;

/** The first row of the order sheet's remark list: its title. */
public class RemarkHeaderItem {
}
