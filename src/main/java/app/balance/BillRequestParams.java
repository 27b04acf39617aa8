package app.balance;

/**
 * The name most request call sites give BindingSpec: the parameters of one endpoint, chosen by
 * type, with value as the single input.
 */
public final class BillRequestParams extends BindingSpec {
    public BillRequestParams(String value, int type) {
        super(value, type);
    }
}
