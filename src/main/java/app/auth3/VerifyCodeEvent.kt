/*
 * Auth event carrying a verification code; equality, hash and the string form all depend on that
 * code alone.
 */
package app.auth3

class VerifyCodeEvent(val verifyCode: String) : AuthEvent{
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is VerifyCodeEvent) return false
		if (this.verifyCode != other.verifyCode) return false
		return true
	}
	override fun hashCode(): Int {
		var result = this.verifyCode.hashCode()
		return result
	}
	override fun toString(): String {
		return "VerifyCodeEvent(verifyCode=${this.verifyCode})"
	}
}
