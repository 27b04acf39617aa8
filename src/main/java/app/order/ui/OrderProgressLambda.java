package app.order.ui;

import b0.M0_2;

import d0.q1_2;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * 进度计算与 shouldShow 条件
 */
public final class OrderProgressLambda implements Function0 {
    public final int kind;
    public final q1_2 state;
    public final float threshold;

    public OrderProgressLambda(q1_2 state, float threshold, int kind) {
        this.kind = kind;
        this.state = state;
        this.threshold = threshold;
    }

    /**
     * Kinds 0 to 3 require state to be a j0.w_2, and the default kind requires an M0_2. Any other
     * pairing throws a ClassCastException.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // 处于首项且偏移小于阈值
                j0.w_2 mss1 = (j0.w_2)this.state;
                return Boolean.valueOf(mss1.h() == 0 && mss1.i() < threshold);
            }

            case 1: {
                // 已越过首项或偏移超过阈值
                j0.w_2 mss2 = (j0.w_2)this.state;
                return Boolean.valueOf(mss2.h() > 0 || mss2.i() > threshold);
            }

            case 2: {
                // 进度计算：偏移按阈值截断，再除以 阈值 × (总数 + 6)
                j0.w_2 mss3 = (j0.w_2)this.state;
                float mealPlanCount;
                if (((List) mss3.j().k).isEmpty()) {
                    mealPlanCount = 0f;
                } else {
                    float offset = mss3.i();
                    if (offset > threshold) {
                        offset = threshold;
                    }
                    // Example: threshold 100, n 4, h 2, offset 150 clamped to 100 gives (200 +
                    // 100) / 1000 = 0.3. A threshold of 0 yields NaN or an infinity, not an
                    // exception.
                    mealPlanCount = mss3.h() == 0
                            ? offset / (threshold * (mss3.j().n + 6))
                            : (mss3.h() * threshold + offset) / (threshold * (mss3.j().n + 6));
                }
                return Float.valueOf(mealPlanCount);
            }

            case 3: {
                j0.w_2 mss3 = (j0.w_2)this.state;
                return Boolean.valueOf(mss3.h() > 0 || mss3.i() > threshold);
            }

            default:return ((M0_2) this.state).a.getIntValue() > threshold;
        }
    }
}
