package app.order.model;

/**
 * Has no members; LocationType holds its single instance in Companion.
 */
public final class ClientAdapter {
}
