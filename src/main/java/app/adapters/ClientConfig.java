package app.adapters;

import java.net.Proxy;

import Uf.k_2;

public final class ClientConfig {
    public k_2 interceptor;
    public Proxy proxy;

    public final void addInterceptor(k_2 block) {
        // Each call wraps the current interceptor, so earlier ones are kept; the first call wraps
        // null.
        this.interceptor = new ChainedConsumer(this.interceptor, block, 0);
    }
}
