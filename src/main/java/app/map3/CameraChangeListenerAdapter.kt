/*
 * Gives AMap camera listeners a no-op onCameraChange, so subclasses override only the callbacks
 * they use.
 */
package app.map3

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

/**
 * 地图摄像头变化监听适配器 — 空实现基类
 */
abstract class CameraChangeListenerAdapter : AMap.OnCameraChangeListener {
    override fun onCameraChange(position: CameraPosition) {}
}
