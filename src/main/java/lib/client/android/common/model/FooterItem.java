package lib.client.android.common.model;

/** The last row of the order sheet's address list: another address, picked in the address page. */
public class FooterItem {
}
