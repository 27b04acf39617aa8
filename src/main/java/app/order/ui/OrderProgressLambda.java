/*
 * Answers scroll-position questions about a list or scroll state against a float threshold, with
 * kind choosing the question. Kinds 0, 1 and 3 and the default return a Boolean, while kind 2
 * returns a Float progress value.
 */
package app.order.ui;

import androidx.compose.foundation.ScrollState;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * 进度计算与 shouldShow 条件
 */
public final class OrderProgressLambda implements Function0 {
    public final int kind;
    public final ScrollableState state;
    public final float threshold;

    public OrderProgressLambda(ScrollableState state, float threshold, int kind) {
        this.kind = kind;
        this.state = state;
        this.threshold = threshold;
    }

    /**
     * Kinds 0 to 3 require state to be a LazyListState, and the default kind requires a ScrollState. Any other
     * pairing throws a ClassCastException.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // 处于首项且偏移小于阈值
                LazyListState mss1 = (LazyListState)this.state;
                // This is not the exact opposite of kind 1: at index 0 with an offset equal to
                // threshold, both kinds return false.
                return Boolean.valueOf(mss1.getFirstVisibleItemIndex() == 0 && mss1.getFirstVisibleItemScrollOffset() < threshold);
            }

            case 1: {
                // 已越过首项或偏移超过阈值
                LazyListState mss2 = (LazyListState)this.state;
                return Boolean.valueOf(mss2.getFirstVisibleItemIndex() > 0 || mss2.getFirstVisibleItemScrollOffset() > threshold);
            }

            case 2: {
                // 进度计算：偏移按阈值截断，再除以 阈值 × (总数 + 6)
                LazyListState mss3 = (LazyListState)this.state;
                float mealPlanCount;
                if (((List) mss3.getLayoutInfo().getVisibleItemsInfo()).isEmpty()) {
                    // With no visible items the progress is 0, whatever the offset.
                    mealPlanCount = 0f;
                } else {
                    float offset = mss3.getFirstVisibleItemScrollOffset();
                    if (offset > threshold) {
                        offset = threshold;
                    }
                    // Example with threshold 100 and 4 items, so the divisor is 100 × 10 = 1000.
                    // Index 0 with offset 40 gives 0.04. Index 2 with offset 150 clamps the offset
                    // to 100 and gives (200 + 100) / 1000 = 0.3. A threshold of 0 makes the
                    // divisor 0, and the result is NaN.
                    mealPlanCount = mss3.getFirstVisibleItemIndex() == 0
                            ? offset / (threshold * (mss3.getLayoutInfo().getTotalItemsCount() + 6))
                            : (mss3.getFirstVisibleItemIndex() * threshold + offset) / (threshold * (mss3.getLayoutInfo().getTotalItemsCount() + 6));
                }
                return Float.valueOf(mealPlanCount);
            }

            case 3: {
                LazyListState mss3 = (LazyListState)this.state;
                // Same test as kind 1.
                return Boolean.valueOf(mss3.getFirstVisibleItemIndex() > 0 || mss3.getFirstVisibleItemScrollOffset() > threshold);
            }

            // The comparison is strict, so a scroll value equal to threshold gives false.
            default:return ((ScrollState) this.state).getValue() > threshold;
        }
    }
}
