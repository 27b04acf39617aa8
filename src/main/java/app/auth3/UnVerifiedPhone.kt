/*
 * Holds the fixed identifiers of a phone verification, including a snowflake id, plus a token and
 * code that are filled in later. Equality and hash cover all six fields in the order clientId,
 * clientMemberId, token, snowflakeId, verificationId, verifyCode, which differs from constructor
 * order.
 */
package app.auth3

class UnVerifiedPhone(val clientId: String, val clientMemberId: String, val snowflakeId: String, val verificationId: String) {
	/**
	 * Token and code start empty and are mutable, so changing either one while the object sits in
	 * a hash-based collection changes its hash and breaks lookups.
	 */
	var token: String = ""
	var verifyCode: String = ""
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UnVerifiedPhone) return false
		if (this.clientId != other.clientId) return false
		if (this.clientMemberId != other.clientMemberId) return false
		if (this.token != other.token) return false
		if (this.snowflakeId != other.snowflakeId) return false
		if (this.verificationId != other.verificationId) return false
		if (this.verifyCode != other.verifyCode) return false
		return true
	}
	override fun hashCode(): Int {
		var result = this.clientId.hashCode()
		result = 31 * result + this.clientMemberId.hashCode()
		result = 31 * result + this.token.hashCode()
		result = 31 * result + this.snowflakeId.hashCode()
		result = 31 * result + this.verificationId.hashCode()
		result = 31 * result + this.verifyCode.hashCode()
		return result
	}
	override fun toString(): String {
		return "UnVerifiedPhone(clientId=${this.clientId}, clientMemberId=${this.clientMemberId}, token=${this.token}, snowflakeId=${this.snowflakeId}, verificationId=${this.verificationId}, verifyCode=${this.verifyCode})"
	}
}
