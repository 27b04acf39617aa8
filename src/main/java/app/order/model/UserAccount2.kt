/*
 * A mutable user account: number, phone, pickup name, snowflake id, avatar, state and a frozen
 * timestamp, all set after construction. The read-only aliases phone, name, avatarUrl and status
 * forward to the stored fields and keep no copies. Equality, hash and printed text cover the seven
 * stored fields.
 */
package app.order.model

import app.request.UserState

class UserAccount2 {
    var userNo: String? = null
    var userPhone: String? = null

    /** The phone authorization page's name for [userPhone]. */
    val phone: String? get() = userPhone
    var userTakeFoodName: String? = null

    /** The notification settings page's name for [userTakeFoodName]. */
    val name: String? get() = userTakeFoodName
    var userSnowflakeId: String? = null
    var avatar: String? = null

    /** The account header's name for [avatar]. */
    val avatarUrl: String? get() = avatar
    /**
     * Must be assigned before equals, hashCode, toString or status run. Each of them reads it, and
     * reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var state: UserState
    /**
     * Stays 0 until it is assigned.
     */
    var leftFrozenTimestamp: Long = 0L

    /** The account collector's name for [state]. */
    val status: UserState get() = state

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAccount2) return false
        if (this.userNo != other.userNo) return false
        if (this.userPhone != other.userPhone) return false
        if (this.userTakeFoodName != other.userTakeFoodName) return false
        if (this.userSnowflakeId != other.userSnowflakeId) return false
        if (this.avatar != other.avatar) return false
        if (this.state != other.state) return false
        if (this.leftFrozenTimestamp != other.leftFrozenTimestamp) return false
        return true
    }

    /**
     * Calling hashCode on a null String gives 0 through Kotlin's Any?.hashCode extension, so null
     * fields hash without error. The hash follows the current values, so it changes whenever any
     * var is reassigned.
     */
    override fun hashCode(): Int {
        var hash = this.userNo.hashCode()
        hash = 31 * hash + this.userPhone.hashCode()
        hash = 31 * hash + this.userTakeFoodName.hashCode()
        hash = 31 * hash + this.userSnowflakeId.hashCode()
        hash = 31 * hash + this.avatar.hashCode()
        hash = 31 * hash + this.state.hashCode()
        return 31 * hash + this.leftFrozenTimestamp.hashCode()
    }

    /**
     * The printed prefix is "UserAccount(".
     */
    override fun toString(): String {
        val sb = StringBuilder("UserAccount(userNo=")
        sb.append(this.userNo)
        sb.append(", userPhone=")
        sb.append(this.userPhone)
        sb.append(", userTakeFoodName=")
        sb.append(this.userTakeFoodName)
        sb.append(", userSnowflakeId=")
        sb.append(this.userSnowflakeId)
        sb.append(", avatar=")
        sb.append(this.avatar)
        sb.append(", state=")
        sb.append(this.state)
        sb.append(", leftFrozenTimestamp=")
        sb.append(this.leftFrozenTimestamp)
        sb.append(")")
        return sb.toString()
    }
}
