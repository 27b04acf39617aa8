package app.model3;

/**
 * value() is narrowed by MenuRemoteTag and again by ConstraintInfo.
 */
public interface MenuRemoteStock {
    MenuRemoteStockValue value();
}
