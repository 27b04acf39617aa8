/*
 * Callable whose result is a fixed value chosen by type: 0 gives false, 1 a new
 * SpecialAccountWrapper, 2 the local host address, 3 null, 4 a new empty list, 5 the maximum CPU
 * frequencies from Sentry's CPU info utility, and any other type a new MyCafeteria.
 */
package app.order.detail;

import com.lorrara.android.common.beans.MyCafeteria;
import com.lorrara.android.common.beans.SpecialAccountWrapper;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DefaultValueCallable implements Callable {
    public final int type;

    public DefaultValueCallable(int type) {
        this.type = type;
    }

    @Override
    public final Object call() throws UnknownHostException {
        switch (type) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return new SpecialAccountWrapper();
            case 2:
                // getLocalHost can throw UnknownHostException, which is why call declares it.
                return InetAddress.getLocalHost();
            case 3:
                return null;
            case 4:
                return new ArrayList<>();
            case 5:
                return io.sentry.android.core.internal.util.CpuInfoUtils.getInstance().readMaxFrequencies();
            default:
                return new MyCafeteria();
        }
    }
}
