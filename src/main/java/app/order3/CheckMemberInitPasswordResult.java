/*
 * Wraps one boolean result in an immutable value, with equality, hashing and text all derived from
 * it.
 */
package app.order3;

public final class CheckMemberInitPasswordResult {
    public final boolean result;

    public CheckMemberInitPasswordResult(boolean result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Null or any other type fails this test, and the only field is a primitive, so equals
        // never throws.
        if (!(object instanceof CheckMemberInitPasswordResult)) {
            return false;
        }
        CheckMemberInitPasswordResult checkMemberInitPasswordResult = (CheckMemberInitPasswordResult)object;
        return this.result == checkMemberInitPasswordResult.result;
    }

    public int hashCode() {
        // 1231 when result is true, 1237 when false.
        return Boolean.hashCode(this.result);
    }

    public String toString() {
        return BuilderHelpers.concatBooleanString("CheckClientMemberInitPasswordV1(result=", ")", this.result);
    }
}
