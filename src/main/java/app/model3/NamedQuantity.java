package app.model3;

/**
 * quantity() is a long here, while CartItem.quantity() is an int.
 */
public interface NamedQuantity {
    long quantity();

    String getId();

    String getName();
}
