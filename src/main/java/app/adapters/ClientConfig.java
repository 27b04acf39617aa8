package app.adapters;

import java.net.Proxy;
import kotlin.jvm.functions.Function1;


public final class ClientConfig {
    public Function1 interceptor;
    public Proxy proxy;

    public final void addInterceptor(Function1 block) {
        // Each call wraps the current interceptor, so earlier ones are kept; the first call wraps
        // null.
        this.interceptor = new ChainedConsumer(this.interceptor, block, 0);
    }
}
