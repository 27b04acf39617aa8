/*
 * Notified by DispatchRunnable's tag-0 branch of a payment's success or cancellation.
 */
package app.payment3;

public interface PayCallback {
    /**
     * 支付成功回调
     */
    void onSuccess();


    /**
     * 取消支付回调
     */
    void onCancel2();

}
