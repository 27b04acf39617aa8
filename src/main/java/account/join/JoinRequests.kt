package account.join

/** What a join or registration request answered: the joined user, or the failure. */
sealed interface RequestResult<out T>

data class RequestSuccess<T>(val value: T) : RequestResult<T>

data class RequestFailure(val error: Throwable) : RequestResult<Nothing>

/** The user an invitation join or registration made or found. */
class JoinedUser(private val id: String) {
    fun userId(): String = id
}

/** The signed-in user's profile, as far as the join flow reads it. */
class UserProfileDetails(val basicInfo: BasicInfo?)

class BasicInfo(val nickname: String?) {
    /** The invitation asks for a nickname: without one the user fills the info in. */
    fun isUserInfoIncompleted(): Boolean = nickname.isNullOrBlank()
}
