/*
 * Value holding a default tag and a target package prefix, both fixed by the constructor. Its
 * toString and hashCode also fold in a constant level of 2 and a true debug-tag flag.
 */
package app.logging;

import app.dispatch.StringUtils;

import app.ui6.HashUtils;

public final class LogConfig2 {
    public final String appTag;
    public final String targetPackage;

    public LogConfig2() {
        this.appTag = "AiLog";
        this.targetPackage = "com.lorrara";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LogConfig2)) {
                return false;
            }
            LogConfig2 config = (LogConfig2) other;
            config.getClass();
            // Compares both strings by content; because the constructor always sets the same
            // constants, any two instances are equal.
            if (!this.appTag.equals(config.appTag) ||
                    !this.targetPackage.equals(config.targetPackage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is (2*31+1)*31 = 1953. HashUtils folds appTag into it, and the hash of
        // targetPackage is then added.
        return this.targetPackage.hashCode() +
                HashUtils.combineString((Integer.hashCode(2) * 31 + 1) * 31, 31, this.appTag);
    }

    @Override
    public final String toString() {
        String appTag = this.appTag;
        String targetPackage = this.targetPackage;
        // The constant level and flag are written as literal text, and StringUtils appends the
        // package and the closing parenthesis.
        StringBuilder sb = new StringBuilder("LogConfig(logLevel=2, useDebugTag=true, defaultTag=");
        sb.append(appTag);
        sb.append(", targetPackagePrefix=");
        return StringUtils.appendTail(sb, targetPackage, ')');
    }
}
