/*
 * Returns a Boolean that stays true until the list scrolls past a cutoff item set by the meal
 * card's count of takeaway meal plans, plus a threshold offset within that item.
 */
package app.order.ui;

import androidx.compose.foundation.lazy.LazyListState;

import app.order.model.MealCard;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * 按餐次计划数量判断滚动位置是否未越过阈值
 */
public final class SegmentProgressLambda implements Function0 {
    public final MealCard mealCard;
    public final LazyListState listState;
    public final float threshold;

    public SegmentProgressLambda(MealCard mealCard, LazyListState listState, float threshold) {
        this.mealCard = mealCard;
        this.listState = listState;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        List list2 = this.mealCard.getTakeawayMealPlanList();
        if (list2.isEmpty()) {
            LazyListState mss2 = this.listState;
            return Boolean.valueOf(mss2.getFirstVisibleItemIndex() == 0 && mss2.getFirstVisibleItemScrollOffset() < threshold);
        } else {
            LazyListState mss3 = this.listState;
            // With 3 plans the cutoff item is index 4. Indexes 0 to 3 give true, index 4 gives
            // true only while its offset is below threshold, and index 5 gives false.
            return Boolean.valueOf(mss3.getFirstVisibleItemIndex() < list2.size() + 1 ||
                    (mss3.getFirstVisibleItemIndex()  == list2.size() + 1 &&
                            mss3.getFirstVisibleItemScrollOffset()  < threshold )
            );
        }
    }
}
