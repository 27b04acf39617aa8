package api.input

import com.apollographql.apollo.api.Optional

/**
 * One option group of a product and the counts chosen in it.
 */
data class CategoryOption(
    val id: String,
    val items: List<InventoryCountInput>,
    val limitId: Optional<String?> = Optional.Absent,
    val name: String,
    val type: AttributeKind,
)
