package app.camera3

import j6.k_2
import kotlin.jvm.internal.Ref
import z.f0_2

class ActionCallback(
    private val started: Ref.BooleanRef,
    private val imageProxy: f0_2,
) : j6.b_2
{
    // Frees the analyzer for the next frame once scanning has finished
    override fun j(task: k_2) {
        // Cleared before closing, so the next delivered frame gets scanned.
        started.element = false
        imageProxy.close()
    }
}
