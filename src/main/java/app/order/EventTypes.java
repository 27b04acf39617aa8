/*
 * Each of the four fields wraps a LambdaDispatcher through ComposableBlockKt.ComposableBlock with
 * a fixed integer key and a false flag. The static block runs when the class is initialized,
 * before any field can be read.
 */
package app.order;

import androidx.compose.runtime.internal.ComposableLambda;
import ui.compose.LambdaDispatcher;
import composition.ComposableBlockKt;

// Composable lambdas created once and shared as singletons.
public abstract class EventTypes {

    /**
     * fifth and sixth are compile-time constants equal to 0, so Java inlines them where they are
     * used and changing them means recompiling those users.
     */
    public static final int fifth = 0;

    public static final int sixth = 0;

    public static final ComposableLambda first;

    public static final ComposableLambda second;

    public static final ComposableLambda third;

    public static final ComposableLambda fourth;

    static {
        // The dispatchers differ only in their second argument, 11 through 14 in field order.
        first = ComposableBlockKt.ComposableBlock(
                new LambdaDispatcher((byte) 0, 11),
                683836941,
                false
        );

        second = ComposableBlockKt.ComposableBlock(
                new LambdaDispatcher((byte) 0, 12),
                -2048625098,
                false
        );

        third = ComposableBlockKt.ComposableBlock(
                new LambdaDispatcher((byte) 0, 13),
                -1096793259,
                false
        );

        fourth = ComposableBlockKt.ComposableBlock(
                new LambdaDispatcher((byte) 0, 14),
                -1661619280,
                false
        );
    }
}
