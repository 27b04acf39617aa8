/*
 * Fans each log event out to a fixed list of sinks. The list is built once and holds a single
 * SyncPaymentResultAdapter.
 */
package app.ui5;

import android.content.Context;

import app.executor.LogEvent;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeSink implements EventSink {
    public final ArrayList listeners;

    public CompositeSink(Context applicationContext, SinkOptions config) {
        ArrayList listeners = new ArrayList();
        listeners.add(new SyncPaymentResultAdapter(applicationContext, config));
        this.listeners = listeners;
    }

    @Override
    public final void onEvent(LogEvent event) {
        // Sinks are called in insertion order. An exception from one sink stops delivery to any
        // later sink.
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((EventSink) iterator.next()).onEvent(event);
        }
    }
}
