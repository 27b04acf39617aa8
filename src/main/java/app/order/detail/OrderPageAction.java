package app.order.detail;

import app.model.ShowEvent;

/**
 * Kind 0 reloads the order. Any other kind posts a ShowEvent from the fragment.
 */
public final class OrderPageAction implements Uf.a_2 {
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
                fragment.refreshOrder();
                break;
            default:
                {
                    ShowEvent showEvent = new ShowEvent();
                    fragment.postEvent(showEvent);
                    break;
                }
        }
        return Gf.E_2.a;
    }
}
