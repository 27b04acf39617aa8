package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The parameter checks of a compiled composable slot lambda (a title bar's row or column
 * content): the scope receiver and the modifier must not be null; gives the changed flags unboxed.
 */
public final class ScopeChecks {
    private ScopeChecks() {
    }

    public static int checkRowArgs(Integer changed, Object scope, String scopeName, Object modifier, String modifierName) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(modifier, modifierName);
        return changed.intValue();
    }

    public static int checkColumnArgs(Integer changed, Object scope, String scopeName, Object modifier, String modifierName) {
        return checkRowArgs(changed, scope, scopeName, modifier, modifierName);
    }
}
