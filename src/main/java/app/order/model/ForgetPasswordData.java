/*
 * Immutable holder of a code string and a list of password complexity display items. Both fields
 * drive equality, hashing and the text form, and a getter exposes the list under a second name.
 */
package app.order.model;

import java.util.ArrayList;

public final class ForgetPasswordData {
    public final ArrayList passwordComplexityDisplay;
    public final String safeCode;

    /** The route builder's name for the complexity rules. */
    public ArrayList getPasswordComplexity() {
        // Returns the field's own list object, so changes made through it show in this instance.
        return passwordComplexityDisplay;
    }

    /**
     * The constructor takes safeCode first, the reverse of the order used by equals, hashCode and
     * toString.
     */
    public ForgetPasswordData(String safeCode, ArrayList passwordComplexityDisplay) {
        this.passwordComplexityDisplay = passwordComplexityDisplay;
        this.safeCode = safeCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ForgetPasswordData)) {
                return false;
            }
            ForgetPasswordData other = (ForgetPasswordData) obj;
            if (!this.passwordComplexityDisplay.equals(other.passwordComplexityDisplay) || !this.safeCode.equals(other.safeCode)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // List hash times 31 plus the code's String hash; an empty list with code "a" gives
        // 1*31+97 = 128.
        int i = this.passwordComplexityDisplay.hashCode() * 31;
        return this.safeCode.hashCode() + i;
    }

    @Override
    public String toString() {
        return "ForgetPasswordData(passwordComplexityDisplay=" + this.passwordComplexityDisplay + ", safeCode=" + this.safeCode + ")";
    }
}
