package app.order.model;

/**
 * Exposes a min and a max; no ordering between them is enforced here.
 */
public interface IntBounds {
    int getMax();

    int getMin();
}
