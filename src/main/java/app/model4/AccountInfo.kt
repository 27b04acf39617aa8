/*
 * Holds an account's validation result together with three optional user records as a value type.
 * equals checks the four properties in declaration order and stops at the first mismatch. hashCode
 * folds the same order with the factor 31, and a null record adds 0.
 */
package app.model4

class AccountInfo(
    val accountValidation: AccountValidation,
    val clientMemberInfo: ClientMemberInfo?,
    val legacyUserInfo: LegacyUserInfo?,
    val userInfo: UserInfo?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfo) return false
        if (accountValidation != other.accountValidation) return false
        if (clientMemberInfo != other.clientMemberInfo) return false
        if (legacyUserInfo != other.legacyUserInfo) return false
        return userInfo == other.userInfo
    }

    override fun hashCode(): Int {
        var result = accountValidation.hashCode()
        // A null clientMemberInfo contributes 0, so two instances that both lack it still hash
        // alike, as equals requires.
        result = 31 * result + (clientMemberInfo?.hashCode() ?: 0)
        result = 31 * result + (legacyUserInfo?.hashCode() ?: 0)
        return 31 * result + (userInfo?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AccountInfo(accountValidation=$accountValidation, clientMemberInfo=$clientMemberInfo, legacyUserInfo=$legacyUserInfo, userInfo=$userInfo)"
    }
}
