/*
 * An effect value carrying one boolean, binded, with value equality. Two instances are equal and
 * hash alike exactly when their flags match. toString prints the flag, for example
 * JudgeHasBindClientMemberEffect(binded=true).
 */
package app.auth5;

public final class JudgeHasBindClientMemberEffect implements BindEffect {
    public final boolean binded;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JudgeHasBindClientMemberEffect)) {
            return false;
        }
        return this.binded == ((JudgeHasBindClientMemberEffect) obj).binded;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.binded);
    }

    @Override
    public final String toString() {
        return "JudgeHasBindClientMemberEffect(binded=" + this.binded + ")";
    }

    public JudgeHasBindClientMemberEffect(boolean binded) {
        this.binded = binded;
    }
}
