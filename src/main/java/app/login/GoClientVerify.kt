/*
 * Holds a display list, a forgotten-password flag and a client member as one value, with equality,
 * hashing and text form written out by hand. The verifyChangeEmail flag is fixed at false, so
 * equals leaves it out, and it shows up only as a constant in the hash and the text.
 */
package app.login

import app.checkout.api.HashCombiner
import app.order.model.ClientMemberAccount

public final data class GoClientVerify(
    public override val displayList: ArrayList<String>,
    public override val showForgetPassword: Boolean,
    public override val clientMember: ClientMemberAccount
) : BaseChargeDetailFragment, ChangePasswordMutationAdapter {

    // This effect never asks to verify a changed e-mail.
    public override val verifyChangeEmail: Boolean
        get() = false

    /**
     * Identity returns true at once; otherwise the other object must be a GoClientVerify and all
     * three stored fields must match.
     */
    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is GoClientVerify) {
                if (this.displayList == other.displayList) {
                    if (this.showForgetPassword == other.showForgetPassword) {
                        if (this.clientMember == other.clientMember) {
                            return true
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // The outer combine step takes the literal false, the same value verifyChangeEmail always
        // returns, in place of a field.
        val e = HashCombiner.combine(
            HashCombiner.combine(
                this.displayList.hashCode() * 31,
                31,
                this.showForgetPassword
            ),
            31,
            false
        )
        return this.clientMember.hashCode() + e
    }

    public override fun toString(): String {
        return "GoClientVerify(displayList=" +
                this.displayList +
                ", showForgetPassword=" +
                this.showForgetPassword +
                ", verifyChangeEmail=false, clientMember=" +
                this.clientMember +
                ")"
    }
}
