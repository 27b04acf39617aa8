/*
 * Pairs a safeCode string with a password complexity display list; equality, hashing and the text
 * form all use both fields.
 */
package app.model4;

import java.util.ArrayList;

public final class ValidateCodeByMemberIdV2 {
    public final ArrayList passwordComplexityDisplay;
    public final String safeCode;

    /**
     * Takes safeCode first even though the list field is declared first. The two parameters differ
     * in type, so a swapped call fails to compile.
     */
    public ValidateCodeByMemberIdV2(String safeCode, ArrayList passwordComplexityDisplay) {
        this.passwordComplexityDisplay = passwordComplexityDisplay;
        this.safeCode = safeCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateCodeByMemberIdV2)) {
            return false;
        }
        ValidateCodeByMemberIdV2 validateCodeByMemberIdV2 = (ValidateCodeByMemberIdV2) obj;
        // A null in either field throws NullPointerException here instead of returning false.
        if (this.passwordComplexityDisplay.equals(validateCodeByMemberIdV2.passwordComplexityDisplay) && this.safeCode.equals(validateCodeByMemberIdV2.safeCode)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the list hash * 31 + the safeCode hash. With an empty list (hash 1) and
        // safeCode "ab" (hash 97 * 31 + 98 = 3105), the result is 31 + 3105 = 3136.
        return this.safeCode.hashCode() + (this.passwordComplexityDisplay.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValidateCodeByMemberIdV2(passwordComplexityDisplay=");
        sb.append(this.passwordComplexityDisplay);
        sb.append(", safeCode=");
        sb.append(this.safeCode);
        sb.append(")");
        return sb.toString();
    }
}
