/*
 * Lets a Kotlin Function1 serve as a java.util.function.Predicate: test casts the stored delegate
 * according to kind, calls it on the argument and unboxes the Boolean it returns.
 */
package app.order;

import app.auth.LoginUiStateMapper;
import app.feed.FeedItemsMapper;
import app.mealplan.ConfigLambda;
import app.mealplan.ItemMatchPredicate;
import ui.compose.ActionFunction;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    /**
     * Fixed at construction; it must agree with the delegate's actual class.
     */
    public final int kind;
    public final Function1 delegate;

    public PredicateAdapter(int kind, Function1 function1) {
        this.kind = kind;
        this.delegate = function1;
    }

    @Override
    public final boolean test(Object t) {
        // Kinds 0 to 3 cast to GroupResourceMatcher, 4 to LoginUiStateMapper, 5 to
        // FeedItemsMapper, 6 to ConfigLambda, 7 to 9 to ItemMatchPredicate with the argument cast
        // to SpecItemV1, and any other kind to ActionFunction. A delegate or argument of the wrong
        // type throws ClassCastException, and a null result throws NullPointerException when
        // unboxed.
        switch (kind) {
            case 0:
                return ((Boolean) ((GroupResourceMatcher) delegate).invoke(t)).booleanValue();
            case 1:
                return ((Boolean) ((GroupResourceMatcher) delegate).invoke(t)).booleanValue();
            case 2:
                return ((Boolean) ((GroupResourceMatcher) delegate).invoke(t)).booleanValue();
            case 3:
                return ((Boolean) ((GroupResourceMatcher) delegate).invoke(t)).booleanValue();
            case 4:
                return ((Boolean) ((LoginUiStateMapper) delegate).invoke(t)).booleanValue();
            case 5:
                return ((Boolean) ((FeedItemsMapper) delegate).invoke(t)).booleanValue();
            case 6:
                return ((Boolean) ((ConfigLambda) delegate).invoke(t)).booleanValue();
            case 7:
                return ((Boolean) ((ItemMatchPredicate) delegate).invoke((app.order.model.SpecItemV1) t)).booleanValue();
            case 8:
                return ((Boolean) ((ItemMatchPredicate) delegate).invoke((app.order.model.SpecItemV1) t)).booleanValue();
            case 9:
                return ((Boolean) ((ItemMatchPredicate) delegate).invoke((app.order.model.SpecItemV1) t)).booleanValue();
            default:
                return ((Boolean) ((ActionFunction) delegate).invoke(t)).booleanValue();
        }
    }
}
