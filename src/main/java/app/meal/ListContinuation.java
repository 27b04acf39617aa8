/*
 * Holds the suspended state of MealRepository.loadRecentHistory. Besides the result and label, it
 * has an ArrayList field items that this class never writes. Resuming stores the result, marks
 * label as resumed, and calls loadRecentHistory again with this object.
 */
package app.meal;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public final MealRepository this$0;
    public int label;

    public ListContinuation(MealRepository mealRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mealRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRecentHistory(this);
    }
}
