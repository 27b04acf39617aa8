package app.brivora.ui;

import Gf.E_2;

/**
 * Returns the collector's current value or sends {@link DismissEvent}, depending on {@code mode}.
 */
public final class OrderStateAction implements Uf.a_2 {
    public final int mode;

    public final BillTipListener owner;

    public OrderStateAction(BillTipListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Mode 0 reads the current value without side effects. Any other mode sends DismissEvent
        // and returns E_2.a.
        switch (this.mode) {
            case 0:
                return this.owner.collector.value.getValue();
            default:
                this.owner.sendEvent(DismissEvent.INSTANCE);
                return E_2.a;
        }
    }
}
