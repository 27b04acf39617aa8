/*
 * Wraps a list of password-complexity lines as a value: two instances are equal exactly when their
 * lists are equal, and the hash and text form come from the list alone.
 */
package app.login

public final data class InitPasswordEffect(
    public val passwordComplexityDisplay: List<String>
) : BaseChargeDetailFragment {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitPasswordEffect) return false
        if (this.passwordComplexityDisplay != other.passwordComplexityDisplay) return false
        return true
    }

    public override fun hashCode(): Int {
        return this.passwordComplexityDisplay.hashCode()
    }

    public override fun toString(): String {
        return "InitPasswordEffect(passwordComplexityDisplay=${this.passwordComplexityDisplay})"
    }
}
