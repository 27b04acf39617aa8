package z

/** CameraX's ImageProxy under its R8 name (app/camera3's analyzer and its completion callback close the frame with it). */
typealias f0_2 = androidx.camera.core.ImageProxy
