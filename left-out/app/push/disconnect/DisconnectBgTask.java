// Not built: the Tencent TPNS push SDK's background disconnect task (its connection pool, listener and TTask) under an app name; the push SDK is a stand-in (stubs/) and nothing builds this task.
package app.push.disconnect;

import app.push.connection.Connection;
import app.push.listener.ConnectionListener;
import com.tencent.tpns.baseapi.base.logger.TBaseLogger;
import com.tencent.tpns.baseapi.base.util.TTask;

/**
 * Runs a connection shutdown on a background thread. It flags the pool as closing, wakes any
 * waiters and waits for queued work to drain. It then resets the pool and hands the connection
 * back to the manager.
 */
public final class DisconnectBgTask extends TTask {
    /**
     * Set by the caller before the task runs; TRun renames its worker thread to this value.
     */
    public String threadName;
    public final DisconnectManager manager;
    public final ConnectionListener listener;
    public final long timeoutMs;
    public final Connection connection;

    public DisconnectBgTask(DisconnectManager disconnectManager, ConnectionListener listener, Connection connection) {
        this.manager = disconnectManager;
        this.listener = listener;
        this.timeoutMs = 10000L;
        this.connection = connection;
    }

    @Override
    public final void TRun() {
        Thread.currentThread().setName(this.threadName);
        TBaseLogger.i("disconnectBG:run", "disconnectBG:run");
        XGConnectionPool xGConnectionPool = this.manager.pool;
        long j = this.timeoutMs;
        xGConnectionPool.getClass();
        // A non-positive timeout would skip draining, but timeoutMs is fixed at 10000, so this
        // block is always entered.
        if (j > 0) {
            Long l = new Long(j);
            synchronized (xGConnectionPool.lock) {
                xGConnectionPool.closing = true;
            }
            SendQueue sendQueue = xGConnectionPool.sender;
            // The sender is marked started and its waiters are woken before the wait, so a blocked
            // sender can resume and empty its pending lists.
            sendQueue.started = true;
            synchronized (sendQueue.lock) {
                sendQueue.lock.notifyAll();
            }
            synchronized (xGConnectionPool.lock) {
                xGConnectionPool.lock.notifyAll();
            }
            // Waits up to the timeout unless every queue has already drained.
            synchronized (xGConnectionPool.monitor) {
                try {
                    TaskQueue taskQueue = xGConnectionPool.queue;
                    int size;
                    synchronized (taskQueue.items) {
                        size = taskQueue.items.size();
                    }
                    // For example, suppose there are no queued tasks, pendingB is empty and the
                    // sender is started with both its lists empty: the wait is skipped. A single
                    // queued task instead waits up to 10000 ms or until monitor is notified.
                    if (size <= 0 && xGConnectionPool.pendingB.size() <= 0) {
                        SendQueue drainQueue = xGConnectionPool.sender;
                        if (!(drainQueue.started && drainQueue.pendingA.size() == 0 && drainQueue.pendingB.size() == 0)) {
                            xGConnectionPool.monitor.wait(j);
                        }
                    } else {
                        xGConnectionPool.monitor.wait(j);
                    }
                } catch (InterruptedException unused) {
                }
            }
            // Anything still pending after the wait is dropped, and the pool is left not closing
            // with a zero count.
            synchronized (xGConnectionPool.lock) {
                xGConnectionPool.pendingA.clear();
                xGConnectionPool.pendingB.clear();
                xGConnectionPool.closing = false;
                xGConnectionPool.count = 0;
            }
        }
        try {
            try {
                // onDisconnect runs before the socket is closed. A Throwable from either is logged
                // and swallowed, so the disconnect and release below still run.
                this.manager.onDisconnect(this.connection, this.listener);
                this.connection.socket.close();
            } catch (Throwable th) {
                TBaseLogger.i("disconnectBG:run", "unexpected for disconnectBG:run-" + th);
            }
        } catch (Throwable th2) {
            // Reached only if the logging itself throws; the connection is still disconnected and
            // released before the error propagates.
            this.connection.socket.disconnect(null, null);
            this.manager.releaseConnection(this.connection, null);
            throw th2;
        }
        this.connection.socket.disconnect(null, null);
        this.manager.releaseConnection(this.connection, null);
    }
}
