/*
 * Groups markers on an AMap map into clusters. Items live in the clustering algorithm and change
 * only under the itemsLock write lock. refreshClusters holds zoomLock while it cancels the running
 * ClusterTask and starts a new one for the current zoom. That task reads the items under the read
 * lock and hands its result to the renderer's listener. Marker taps go through onMarkerClick to
 * the MarkerManager. The pendingCache group gets a mode-0 click listener and the visibleCache
 * group a mode-1 listener, which the two listener setters replace. Items should be set before
 * refreshClusters is called so that the task sees them.
 */
package map.cluster;

import algorithm.AuthRepository;

import app.map.marker.MarkerGroup;
import app.map.marker.MarkerManager;

import app.map.marker2.ClusterRenderer;
import app.map.marker2.MarkerClickListener;

import app.map2.BottomInsetAction;
import app.map2.InterfaceAdapterAction;

import android.content.Context;
import android.os.AsyncTask;

import com.amap.api.col._3sl.R4_2;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ClusterManager implements AMap.OnMarkerClickListener {
  public BottomInsetAction clusterConfig;
  public final MarkerManager itemStore;
  public InterfaceAdapterAction renderer;
  public final MarkerGroup visibleCache;
  public final MarkerGroup pendingCache;
  public final AuthRepository algorithm;
  public ClusterRenderer renderHandler;
  public final AMap map;
  /**
   * Write lock for replaceItems, addItems and clearItems, read lock in ClusterTask. Clustering
   * therefore never sees a partly updated item set.
   */
  public final ReentrantReadWriteLock itemsLock;
  /**
   * Guards only the swap of zoomTask, so two refreshes cannot both replace it at the same time.
   */
  public final ReentrantReadWriteLock zoomLock;
  /**
   * The most recently started task. It is created unstarted, so the first refresh always has
   * something to cancel.
   */
  public ClusterTask zoomTask;

  public ClusterManager(Context activity, AMap map) {
    MarkerManager markerManager = new MarkerManager(map);
    this.itemsLock = new ReentrantReadWriteLock();
    this.zoomLock = new ReentrantReadWriteLock();
    this.map = map;
    this.itemStore = markerManager;
    this.visibleCache = new MarkerGroup(markerManager);
    this.pendingCache = new MarkerGroup(markerManager);
    this.renderHandler = new ClusterRenderer(activity, map, this);
    this.algorithm = new AuthRepository(new R4_2(2));
    this.zoomTask = new ClusterTask(this, 0);
    ClusterRenderer clusterRenderer = this.renderHandler;
    ClusterManager clusterManager = clusterRenderer.clusterManager;
    MarkerClickListener markerClickListener = new MarkerClickListener(clusterRenderer, 0);
    // Both groups get listeners here, so taps are handled even before either setter is called.
    clusterManager.pendingCache.clickListener = markerClickListener;
    markerClickListener = new MarkerClickListener(clusterRenderer, 1);
    clusterManager.visibleCache.clickListener = markerClickListener;
  }
  
  public final void replaceItems(Collection clusterItem) {
    ReentrantReadWriteLock reentrantReadWriteLock = this.itemsLock;
    ((ReadWriteLock)reentrantReadWriteLock).writeLock().lock();
    try {
      // The argument must be an ArrayList, or the cast throws ClassCastException. This call
      // replaces the items, unlike addItems, which appends.
      this.algorithm.setItems((ArrayList)clusterItem);
    } finally {
      ((ReadWriteLock)reentrantReadWriteLock).writeLock().unlock();
    }    
  }
  
  /** Adds to the items already clustered (the map's pages accumulate); same lock as replaceItems. */
  public final void addItems(Collection items) {
    itemsLock.writeLock().lock();
    try {
      this.algorithm.addItems(items);
    } finally {
      itemsLock.writeLock().unlock();
    }
  }

  public final void clearItems() {
    itemsLock.writeLock().lock();
    try {
      this.algorithm.clearItems();
    } finally {
      itemsLock.writeLock().unlock();
    }
  }

  public final void refreshClusters() {
    ReentrantReadWriteLock reentrantReadWriteLock = this.zoomLock;
    ((ReadWriteLock)reentrantReadWriteLock).writeLock().lock();
    try {
      // Cancelling lets AsyncTask skip onPostExecute for the old task, so a stale result cannot
      // overwrite a newer one.
      this.zoomTask.cancel(true);
      
      ClusterTask clusterTask = new ClusterTask(this, 0);
      this.zoomTask = clusterTask;
      
      CameraPosition cameraPosition = this.map.getCameraPosition();
      // The zoom is boxed into a one-element array because doInBackground reads element 0.
      Float[] float_ = new Float[] {Float.valueOf(cameraPosition.zoom)};
      // The thread-pool executor runs the task in parallel instead of queuing it on AsyncTask's
      // serial default.
      clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, float_);
    } finally {
      ((ReadWriteLock)reentrantReadWriteLock).writeLock().unlock();
    }    
  }

  @Override
  public final boolean onMarkerClick(Marker marker) {
    // The MarkerManager owns the markers and decides the return value, which tells the map whether
    // the tap was consumed.
    return this.itemStore.onMarkerClick(marker);
  }

  /** The handler of a tap on a cluster (BottomInsetAction: zooms the map in on it). */
  public final void setOnClusterClickListener(BottomInsetAction listener) {
    this.clusterConfig = listener;
    // The renderer set after construction gets the listener and the cluster markers' taps.
    this.renderHandler.bottomInset = listener;
    this.visibleCache.clickListener = new MarkerClickListener(this.renderHandler, 1);
  }

  /** The handler of a tap on one merchant's marker. */
  public final void setOnClusterItemClickListener(InterfaceAdapterAction listener) {
    this.renderer = listener;
    this.renderHandler.adapterAction = listener;
    // A fresh mode-0 listener replaces the one set in the constructor.
    this.pendingCache.clickListener = new MarkerClickListener(this.renderHandler, 0);
  }
}
