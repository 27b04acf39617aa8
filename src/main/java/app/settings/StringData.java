/*
 * Immutable value of three ints. Two instances are equal only when all three fields match, hashed
 * in declaration order, and printed as labelled fields.
 */
package app.settings;

import app.cardadd.AppendHelper;
import app.checkout.api.HashCombiner;
import app.dispatch.StringUtils;

public final class StringData {
    public final int maxLength;
    public final int count;
    public final int trueLength;

    public StringData(int maxLength, int count, int trueLength) {
        this.maxLength = maxLength;
        this.count = count;
        this.trueLength = trueLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringData)) return false;
        StringData that = (StringData) other;
        if (this.maxLength != that.maxLength) return false;
        if (this.count != that.count) return false;
        return this.trueLength == that.trueLength;
    }

    @Override
    public final int hashCode() {
        // Starts from maxLength times 31 (for example 2 gives 62); HashCombiner then folds in
        // count, and trueLength is added last, so equal objects hash equal.
        int hash = Integer.hashCode(this.maxLength) * 31;
        hash = HashCombiner.combine(this.count, hash, 31);
        return Integer.hashCode(this.trueLength) + hash;
    }

    @Override
    public final String toString() {
        // startBuilder gets maxLength, count and the three field labels; appendAndBuild then adds
        // trueLength and the closing parenthesis.
        StringBuilder sb = StringUtils.startBuilder(this.maxLength, "StringData(maxLength=", this.count, ", count=", ", trueLength=");
        return AppendHelper.appendAndBuild(this.trueLength, ")", sb);
    }
}
