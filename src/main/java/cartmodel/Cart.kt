package cartmodel

/**
 * The product sheet's selection of the product being chosen (its chosen items). The (items, mask)
 * constructor is the compiled default form: mask bit 0 gives a fresh, empty cart.
 */
data class Cart(val items: List<Any?>) {
    constructor(items: List<Any?>?, mask: Int) : this(if (mask and 1 != 0 || items == null) emptyList() else items)
}
