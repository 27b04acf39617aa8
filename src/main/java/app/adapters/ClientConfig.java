package app.adapters;

import java.net.Proxy;
import kotlin.jvm.functions.Function1;


public final class ClientConfig {
    public Function1 interceptor;
    public Proxy proxy;

    public final void addInterceptor(Function1 block) {
        // Each call wraps the current interceptor, so earlier ones are kept; the first call stores
        // the block itself.
        this.interceptor = this.interceptor == null ? block : new ChainedConsumer(this.interceptor, block, 0);
    }
}
