package app.order.detail;

import app.model.ShowEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 (the delete button) shows the delete menu. Any other kind posts a ShowEvent from the
 * fragment.
 */
public final class OrderPageAction implements Function0 {
    public final int kind;
    public final OrderDetailFragment3 fragment;

    public OrderPageAction(OrderDetailFragment3 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                fragment.showDeleteMenu();
                break;
            default:
                {
                    ShowEvent showEvent = new ShowEvent();
                    fragment.postEvent(showEvent);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
