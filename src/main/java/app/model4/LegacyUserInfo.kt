/*
 * Holds the profile of one user account, with twelve fields. Three of them, extra, idpInfo and
 * wechatUser, may be null. equals compares every field, and hashCode folds every field in
 * constructor order, so two instances are interchangeable in sets and maps only when all fields
 * match. toString prints every field, including email, phone and realName.
 */
package app.model4

import app.request.AccountVersion
import app.request.UserType

class LegacyUserInfo(
    val accountVersion: AccountVersion,
    val avatar: String,
    val email: String,
    val extra: UserExtra?,
    val id: String,
    val idpInfo: IdpInfo?,
    val name: String,
    val phone: String,
    val realName: String,
    val snowflakeId: String,
    val type: UserType,
    val wechatUser: WechatUser?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyUserInfo) return false

        if (accountVersion != other.accountVersion) return false
        if (avatar != other.avatar) return false
        if (email != other.email) return false
        // Kotlin's != on nullable values treats two nulls as equal. A null extra only matches
        // another null extra.
        if (extra != other.extra) return false
        if (id != other.id) return false
        if (idpInfo != other.idpInfo) return false
        if (name != other.name) return false
        if (phone != other.phone) return false
        if (realName != other.realName) return false
        if (snowflakeId != other.snowflakeId) return false
        if (type != other.type) return false
        if (wechatUser != other.wechatUser) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountVersion.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + email.hashCode()
        // Null nullable fields add 0 to the fold, so an instance with all three nullable fields
        // null still hashes without error.
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (idpInfo?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + realName.hashCode()
        result = 31 * result + snowflakeId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (wechatUser?.hashCode() ?: 0)
        return result
    }

    /**
     * This output contains contact details, so anything that logs the object also records them.
     */
    override fun toString(): String {
        return "LegacyUserInfo(accountVersion=$accountVersion, avatar=$avatar, email=$email, extra=$extra, id=$id, idpInfo=$idpInfo, name=$name, phone=$phone, realName=$realName, snowflakeId=$snowflakeId, type=$type, wechatUser=$wechatUser)"
    }
}
