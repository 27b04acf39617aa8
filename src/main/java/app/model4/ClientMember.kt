package app.model4

// The constructor takes the timestamp first, while equality, hashing and text use the flag first.
data class ClientMember(
    val leftFrozenTimestamp: String?,
    val isAccountFrozen: Boolean?
) {
    /**
     * Null fields count as 0, so two nulls hash to 0. A true flag with a null timestamp gives 1231
     * * 31 = 38161.
     */
    override fun hashCode(): Int {
        return (isAccountFrozen?.hashCode() ?: 0) * 31 + (leftFrozenTimestamp?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ClientMember(isAccountFrozen=$isAccountFrozen, leftFrozenTimestamp=$leftFrozenTimestamp)"
    }
}
