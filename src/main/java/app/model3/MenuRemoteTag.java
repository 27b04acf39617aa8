package app.model3;

public interface MenuRemoteTag extends MenuRemoteStock {
    /**
     * Narrows MenuRemoteStock.value(); valid since CountLimitRange extends MenuRemoteStockValue.
     */
    CountLimitRange value();
}
