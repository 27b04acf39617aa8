/*
 * Wraps one boolean result in an immutable value; it has the same shape as
 * CheckMemberInitPasswordResult, but the instanceof test keeps the two types from ever comparing
 * equal.
 */
package app.order3;

public final class CheckMemberUpdatePasswordResult {
    public final boolean result;

    public CheckMemberUpdatePasswordResult(boolean result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CheckMemberUpdatePasswordResult)) {
            return false;
        }
        CheckMemberUpdatePasswordResult checkMemberUpdatePasswordResult = (CheckMemberUpdatePasswordResult)object;
        return this.result == checkMemberUpdatePasswordResult.result;
    }

    public int hashCode() {
        // 1231 when result is true, 1237 when false.
        return Boolean.hashCode(this.result);
    }

    public String toString() {
        // The printed label is CheckClientMemberUpdatePasswordV1, not the class name.
        return BuilderHelpers.concatBooleanString("CheckClientMemberUpdatePasswordV1(result=", ")", this.result);
    }
}
