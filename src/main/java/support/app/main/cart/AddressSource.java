package support.app.main.cart;

/**
 * The order sheet as the source of the address rows that the temporary-address row is kept with.
 * The binder only holds it; no caller in the tree asks anything of it, so it has no members.
 */
public interface AddressSource {
}
