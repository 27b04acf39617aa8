// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Handler
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.core.impl.s0_2
import app.camera.HandlerExecutor
import app.camera.NotificationNode
import app.camera.QuirkRegistry
import app.camera.SessionCompatApi28
import app.task.Task
import io.sentry.j1_2
import app.dispatch3.DispatchTask

class ResultCallback : Task<Any?> {
    /**
     * For every kind except 11, target is the registered ExtraCroppingQuirk.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 11) {
            this.target = QuirkRegistry.instance.getQuirk(ExtraCroppingQuirk::class.java)
        }
    }

    /**
     * Always kind 9. target is the quirk's a value, or null when no AeFpsRangeLegacyQuirk is
     * present.
     */
    constructor(cameraCharacteristics: s0_2) {
        this.kind = 9
        val quirk = cameraCharacteristics.b(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
        this.target = if (quirk == null) null else quirk.a
    }

    /**
     * Always kind 6. From API 28 the session is wrapped in SessionCompatApi28; below that it is
     * wrapped in j1_2 with the handler adapted to an executor.
     */
    constructor(session: CameraCaptureSession, handler: Handler) {
        this.kind = 6
        this.target = if (Build.VERSION.SDK_INT >= 28) SessionCompatApi28(session, null)
        else j1_2(session, HandlerExecutor(handler))
    }

    /**
     * Only kind 4 reacts. Pending surfaces are released under the node's lock and the list is
     * cleared, so they are not released twice. The cleaner runs outside the lock.
     */
    override fun onFailure(error: Throwable) {
        when (this.kind) {
            4 -> {
                val node = this.target as NotificationNode
                synchronized(node.lock) {
                    val pending = node.pending
                    if (pending != null) {
                        for (surface in pending) {
                            surface.b()
                        }
                        node.pending = null
                    }
                }
                node.cleaner.clean()
                val group = node.group
                // Nodes that come before this one in the group are cleaned the same way; the loop
                // stops at this node.
                for (other in group.nodes()) {
                    if (other === node) break
                    synchronized(other.lock) {
                        val pending = other.pending
                        if (pending != null) {
                            for (surface in pending) {
                                surface.b()
                            }
                            other.pending = null
                        }
                    }
                    other.cleaner.clean()
                }
                // The node is removed from the group registry last, under the group lock.
                synchronized(group.lock) {
                    group.registry.remove(node)
                }
            }
        }
    }


    // from onSuccess: the camera role (kind 10, a FutureCallback of camera-internal futures)
    fun onSuccessOtherKinds(any: Any?) {
        when (this.kind) {
            else -> {
                // Every kind other than 1, 2 and 4 treats target as a DispatchTask and runs it.
                val taskFacade = this.target as DispatchTask
                taskFacade.run()
            }
        }
    }
}
