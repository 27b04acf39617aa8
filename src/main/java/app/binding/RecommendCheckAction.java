/*
 * Click handler for a section entry. It clears a boolean state and then checks the clicked section
 * against the one in the recommendations state. If the names differ, it launches a pager job in
 * the captured scope. Recommend sections launch ResetOffsetsJob on both pager states. Any other
 * kind launches FindIndexJob with the section's first product, the offset and the dragged-index
 * state.
 */
package app.binding;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import api.input.SectionKind;
import app.order.model.Product;
import app.order.model.SectionV1;
import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RecommendCheckAction implements Function0 {
    public final MutableState value$delegate;
    public final CoroutineScope this$0;
    public final PagerState pageCounter;
    public final State recommendations;
    public final PagerState currentIndex;
    public final int offset;
    public final MutableState draggedIndex$delegate;
    public final SectionV1 section;

    public RecommendCheckAction(SectionV1 sectionV1, CoroutineScope coroutineScope, MutableState mutableState, State state, PagerState mealSheetStateHolder, PagerState mealSheetStateHolder2, int i, MutableState mutableState2) {
        this.section = sectionV1;
        this.this$0 = coroutineScope;
        this.value$delegate = mutableState;
        this.recommendations = state;
        this.pageCounter = mealSheetStateHolder;
        this.currentIndex = mealSheetStateHolder2;
        this.offset = i;
        this.draggedIndex$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.value$delegate;
        Boolean bool = Boolean.FALSE;
        // Cleared before the name check, so it is reset even when the same section is clicked
        // again.
        mutableState.setValue(bool);
        String str2 = this.section.getName();
        SectionV1 value = (SectionV1) this.recommendations.getValue();
        // only react when a different section was picked
        if (!str2.equals(value != null ? value.getName() : null)) {
            SectionKind sectionKind = this.section.getKind();
            SectionKind sectionKind2 = SectionKind.Recommend;
            if (sectionKind == sectionKind2) {
                // launch returns at once, so invoke returns before the job has run.
                BuildersKt.launch(this.this$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetOffsetsJob(this.pageCounter, this.currentIndex, null));
            } else {
                // Null when the section has no products, and passed on as it is.
                Product firstProduct = (Product) CollectionsKt.firstOrNull(this.section.getProductList());
                BuildersKt.launch(this.this$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindIndexJob(this.currentIndex, this.offset, this.pageCounter, this.draggedIndex$delegate, firstProduct, null));
            }
        }
        return Unit.INSTANCE;
    }
}
