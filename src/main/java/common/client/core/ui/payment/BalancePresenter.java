package common.client.core.ui.payment;

/**
 * The balance page that a balance header row belongs to; the header binders keep it and hand
 * themselves to their switch listeners.
 */
public interface BalancePresenter {
}
