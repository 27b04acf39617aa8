/*
 * Holds a user's profile: avatar, numeric country code, id, name, phone and state, plus optional
 * delete and permanent unregister times. All eight properties take part in equals and hashCode,
 * and a null time hashes as 0. toString prints userId and userName under the shorter labels id and
 * name.
 */
package app.model4

import app.request.UserState

class UserInfo(
    val avatar: String,
    val countryCode: Int,
    val deleteTime: DeleteTime?,
    val userId: String,
    val userName: String,
    val permanentUnregisterTime: PermanentUnregisterTime?,
    val phone: String,
    val state: UserState
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false
        if (avatar != other.avatar) return false
        // countryCode is an Int, so it is compared by value, and its hash is the number itself.
        if (countryCode != other.countryCode) return false
        if (deleteTime != other.deleteTime) return false
        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (permanentUnregisterTime != other.permanentUnregisterTime) return false
        if (phone != other.phone) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        var result = avatar.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + (deleteTime?.hashCode() ?: 0)
        result = 31 * result + userId.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + (permanentUnregisterTime?.hashCode() ?: 0)
        result = 31 * result + phone.hashCode()
        // state is a UserState, so its own hashCode supplies this last term, and the factor 31
        // applies to everything folded before it.
        return 31 * result + state.hashCode()
    }

    override fun toString(): String {
        return "UserInfo(avatar=$avatar, countryCode=$countryCode, deleteTime=$deleteTime, id=$userId, name=$userName, permanentUnregisterTime=$permanentUnregisterTime, phone=$phone, state=$state)"
    }
}
