package app.meal;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;

/**
 * Reads from the captured list state on every call. Every switch field returns the current page.
 */
public final class StateProvider implements Function0 {
    public final PagerState $listState;
    public final int $switch_field$0;

    public StateProvider(PagerState listState, int switchField) {
        this.$switch_field$0 = switchField;
        this.$listState = listState;
    }

    @Override
    public Object invoke() {
        switch (this.$switch_field$0) {
            case 0:
                return this.$listState.getCurrentPage();
            case 1:
                return this.$listState.getCurrentPage();
            default:
                return this.$listState.getCurrentPage();
        }
    }
}
