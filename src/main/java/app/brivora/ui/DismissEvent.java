package app.brivora.ui;

import app.errors.EventListener;

/**
 * Singleton event sent through {@link BillTipListener#sendEvent}.
 */
public final class DismissEvent implements EventListener {

    /**
     * It carries no data, so one shared instance serves every send.
     */
    public static final DismissEvent INSTANCE = new DismissEvent();
}
