package app.model3;

/**
 * Reaches CountRange three ways; being both stock types lets ConstraintInfo.value() return it.
 */
public interface MenuRemoteOptionValue extends CountRange, MenuRemoteStockValue, CountLimitRange {}
