// Not built: kinds 1-5 of this R8-merged runnable, library-internal roles (CameraX's PreviewView surface release and
// camera2 capture-callback forwarding, Sentry's replay pixel copy); see README "Left out".
import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.os.Handler
import android.view.PixelCopy
import android.view.Surface
import android.view.View
import android.view.Window
import io.sentry.l1_2
import z.l0_2
            1 -> {
                val implementation = payload as R.n_2
                val surface = argOne as Surface
                val releaseFuture = argTwo as S1.l_2
                val surfaceRequest = argThree as l0_2
                // The listener is notified and cleared before the surface is released.
                val listener = implementation.l
                if (listener != null) {
                    listener.d()
                    implementation.l = null
                }
                surface.release()
                // Fields are cleared only if they still hold this request's objects, so a newer
                // request's state survives.
                if (implementation.g === releaseFuture) {
                    implementation.g = null
                }
                if (implementation.h === surfaceRequest) {
                    implementation.h = null
                }
            }
            2 -> {
                val recorder = payload as io.sentry.android.replay.p_2
                val window = argOne as Window
                val bitmap = argTwo as Bitmap
                val view = argThree as View
                try {
                    // If the copy request throws, no copy callback will use the bitmap, so it is
                    // recycled here.
                    recorder.k.set(false)
                    PixelCopy.request(
                        window,
                        bitmap,
                        io.sentry.android.replay.n_2(recorder, bitmap, view),
                        recorder.c.b as Handler
                    )
                } catch (e: Throwable) {
                    recorder.b.logger.f(l1_2.WARNING, "Failed to capture replay recording", e)
                    bitmap.recycle()
                }
            }
            // Kinds 3 and 4 forward to the capture callback. Every other kind is treated as a
            // failure.
            3 -> ((payload as s.d_2).b as CameraCaptureSession.CaptureCallback).onCaptureCompleted(argOne as CameraCaptureSession, argTwo as CaptureRequest, argThree as TotalCaptureResult)
            4 -> ((payload as s.d_2).b as CameraCaptureSession.CaptureCallback).onCaptureProgressed(argOne as CameraCaptureSession, argTwo as CaptureRequest, argThree as CaptureResult)
            else -> ((payload as s.d_2).b as CameraCaptureSession.CaptureCallback).onCaptureFailed(argOne as CameraCaptureSession, argTwo as CaptureRequest, argThree as CaptureFailure)
