/*
 * Creates one shared AddressRemarkConfig when the class loads and derives TAG from its simple
 * class name, so the instance must be assigned before TAG.
 */
package app.checkout.sdk;

public abstract class CheckoutLoggerHolder {
    public static final String TAG;
    public static final AddressRemarkConfig sharedInstance;

    static {
        AddressRemarkConfig addressRemarkConfig;
        addressRemarkConfig = new AddressRemarkConfig();
        sharedInstance = addressRemarkConfig;
        TAG = CheckoutLoggerHolder.sharedInstance.getClass().getSimpleName();
    }
}
