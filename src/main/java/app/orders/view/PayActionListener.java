/*
 * Two no-argument callbacks, one for a cancelled payment and one for a confirmed payment.
 */
package app.orders.view;

public interface PayActionListener {
    void onPayCancelled();
    void onPayConfirmed();
}
