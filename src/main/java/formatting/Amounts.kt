package formatting

/** A meal point amount as the order rows show it: the raw count followed by its unit, e.g. 12mP. */
fun formatAmount(value: Long, unit: String): String = value.toString() + unit
