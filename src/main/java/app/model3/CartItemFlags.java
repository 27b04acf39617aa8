package app.model3;

public interface CartItemFlags extends CartItem, MenuRemoteDish {
    /**
     * Narrows stock() from CartItem and MenuRemoteDish; ConstraintInfo extends MenuRemoteTag,
     * which extends MenuRemoteStock.
     */
    ConstraintInfo stock();
}
