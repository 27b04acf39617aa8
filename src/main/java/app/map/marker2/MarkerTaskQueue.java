package app.map.marker2;

import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The marker work of one drawing (ClusterMarkerUpdater.updateMarkers): the renderer drawn for and,
 * under lock, the marker moves to animate from a former cluster's position.
 */
public final class MarkerTaskQueue {
    public final Object renderer;
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedList animationTasks = new LinkedList();

    public MarkerTaskQueue(Object renderer) {
        this.renderer = renderer;
    }
}
