/*
 * Computes the clusters for one zoom level in the background and hands them to a renderer's
 * listener on the main thread. One class serves two owners by mode: 0 means a ClusterManager and
 * any other value means a ClusterController, and the owner is cast back accordingly.
 * doInBackground runs while holding the owner's items read lock. onPostExecute stores the result
 * as pendingResult while holding the listener's monitor, then sends message 0.
 */
package map.cluster;

import app.map.marker2.ClusterMapListener;
import app.map.marker2.ClusterRenderer;
import app.map.marker2.ClusterResult;

import android.os.AsyncTask;

import com.amap.api.maps.AMap;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import map.clustering.ClusterController;

public final class ClusterTask extends AsyncTask {
  /**
   * Must be a ClusterManager when mode is 0 and a ClusterController otherwise, or the casts throw
   * ClassCastException.
   */
  public final AMap.OnMarkerClickListener owner;
  public final int mode;

  public ClusterTask(AMap.OnMarkerClickListener onMarkerClickListener, int mode) {
    this.mode = mode;
    this.owner = onMarkerClickListener;
  }

  @Override
  public final Object doInBackground(Object[] aArray) {
    switch (this.mode) {
      case 0: {
        ClusterManager clusterManager = (ClusterManager)this.owner;
        // Expects one Float holding the zoom. An empty array throws
        // ArrayIndexOutOfBoundsException.
        Float[] fArray = (Float[])aArray;
        
        ReentrantReadWriteLock clusterManager2 = clusterManager.itemsLock;
        ((ReadWriteLock)clusterManager2).readLock().lock();
        try {
          return clusterManager.algorithm.getClusters(fArray[0].floatValue());
        } finally {
          ((ReadWriteLock)clusterManager2).readLock().unlock();
        }
      }
      default: {
        ClusterController controller = (ClusterController)this.owner;
        Float[] fArray = (Float[])aArray;
        
        ReentrantReadWriteLock controllerLock = controller.itemsLock;
        ((ReadWriteLock)controllerLock).readLock().lock();
        try {
          return controller.algorithm.getClusters(fArray[0].floatValue());
        } finally {
          ((ReadWriteLock)controllerLock).readLock().unlock();
        }
      }
    }
  }

  @Override
  public final void onPostExecute(Object result) {
    switch (this.mode) {
      case 0: {
        ClusterManager clusterManager = (ClusterManager)this.owner;
        Set set = (Set)result;
        
        ClusterMapListener clusterMapListener = clusterManager.renderHandler.mapChangeListener;
        // The write happens under the listener's monitor, so code reading pendingResult under the
        // same lock sees a complete ClusterResult.
        synchronized (clusterMapListener) {
          clusterMapListener.pendingResult = new ClusterResult((ClusterRenderer)clusterMapListener.renderer, set, 0);
        }
        // The message is sent after the lock is released.
        clusterMapListener.sendEmptyMessage(0);
        return;
      }
      default: {
        ClusterController controller = (ClusterController)this.owner;
        Set set = (Set)result;
        
        ClusterMapListener clusterMapListener = controller.renderer.listener;
        synchronized (clusterMapListener) {
          // Tag 1 pairs the result with the cluster2 renderer type, where the manager branch uses
          // tag 0.
          clusterMapListener.pendingResult = new ClusterResult((map.cluster2.ClusterRenderer)clusterMapListener.renderer, set, 1);
        }
        clusterMapListener.sendEmptyMessage(0);
        return;
      }
    }
  }
}
