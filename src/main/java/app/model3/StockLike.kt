package app.model3

/**
 * Marks the inventory records that carry stock figures (sold, stockOut, totalStock) beside their
 * Leveled id and remaining stock.
 */
interface StockLike
