package lib.client.android.cart;

/**
 * The order sheet as the owner of the dishes' remarks. The sheet declares it; no caller in the
 * tree asks anything of it, so it has no members.
 */
public interface DishRemarkListener {
}
