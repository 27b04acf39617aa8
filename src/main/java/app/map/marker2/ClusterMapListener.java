package app.map.marker2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A renderer's main-thread handler: a clustering task leaves its newest result in pendingResult
 * and sends a message; the handler draws it. A result replaced before the message is handled is
 * never drawn. kind: 0 for app.map.marker2.ClusterRenderer, 1 for map.cluster2.ClusterRenderer.
 */
public final class ClusterMapListener extends Handler {
    public final Object renderer;
    public final int kind;
    public ClusterResult pendingResult;

    public ClusterMapListener(Object renderer, int kind) {
        super(Looper.getMainLooper());
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        ClusterResult result;
        synchronized (this) {
            result = pendingResult;
            pendingResult = null;
        }
        if (result != null) {
            result.run();
        }
    }
}
