/*
 * Carries one message text as a value. Equality and hash follow the text, and its text form is
 * labeled Toast rather than Toast2.
 */
package app.login

public final data class Toast2(
    public val text: String
) : BaseChargeDetailFragment {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Toast2) return false
        if (this.text != other.text) return false
        return true
    }

    public override fun hashCode(): Int {
        return this.text.hashCode()
    }

    public override fun toString(): String {
        return "Toast(text=${this.text})"
    }
}
