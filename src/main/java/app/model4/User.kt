package app.model4

// The constructor takes the timestamp first, while equality, hashing and text use the flag first.
data class User(
    val leftFrozenTimestamp: String?,
    val isAccountFrozen: Boolean?
) {
    /**
     * Null fields count as 0. A false flag with a null timestamp gives 1237 * 31 = 38347.
     */
    override fun hashCode(): Int {
        return (isAccountFrozen?.hashCode() ?: 0) * 31 + (leftFrozenTimestamp?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "User(isAccountFrozen=$isAccountFrozen, leftFrozenTimestamp=$leftFrozenTimestamp)"
    }
}
