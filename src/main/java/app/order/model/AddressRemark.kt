package app.order.model

/**
 * @param placeholder 提示语
 * @param enabled 是否启用配送地址补充备注功能
 * @param userRequired 是否必填
 */
data class AddressRemark(
    val placeholder: String,
    val enabled: Boolean,
    val userRequired: Boolean,
) {
    // Hash and text list the enabled flag before the placeholder.
    override fun hashCode(): Int {
        // Hashes the same three fields that the generated equals compares, so equal remarks hash
        // alike.
        var result = enabled.hashCode()
        result = result * 31 + placeholder.hashCode()
        // Multiplying by 31 before each add makes field order matter.
        return result * 31 + userRequired.hashCode()
    }

    override fun toString(): String =
        "AddressRemark(enabled=$enabled, placeholder=$placeholder, userRequired=$userRequired)"
}
