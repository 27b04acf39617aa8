package I0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * ComposableLambdaKt under its R8 name (R8 package I0 = androidx.compose.runtime.internal):
 * e(key, block, composer) remembers the tracked composable lambda for block.
 */
public final class f_2 {
    private f_2() {
    }

    public static ComposableLambda e(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
