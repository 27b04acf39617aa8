/*
 * Holds the member, user, push token and device token strings as one value; equality needs all
 * four to match, and the text form prints every field.
 */
package app.order.model

// register push device info
class RegisterData(
    val clientMemberId: String,
    val userId: String,
    val pushToken: String,
    val deviceToken: String
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is RegisterData && this.clientMemberId == other.clientMemberId &&
                                  this.userId == other.userId && this.pushToken == other.pushToken &&
                                  this.deviceToken == other.deviceToken)
    }

    override fun hashCode(): Int {
        // Fields fold in declared order, each step multiplying by 31, so swapping two values
        // changes the hash.
        return (((31 * clientMemberId.hashCode() +
                  userId.hashCode()) * 31 + pushToken.hashCode()) * 31 + deviceToken.hashCode())
    }

    override fun toString(): String {
        return ("RegisterData(clientMemberId=" + clientMemberId + ", userId=" +
                userId + ", pushToken=" + pushToken + ", deviceToken=" + deviceToken + ")")
    }
}
