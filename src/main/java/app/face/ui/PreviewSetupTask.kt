package app.face.ui

/**
 * Runs once the face screen's preview view is attached: kind 0 binds the front camera to it
 * (FaceCaptureFragment.bindCamera).
 */
class PreviewSetupTask(@JvmField val fragment: FaceCaptureFragment, @JvmField val kind: Int) : Runnable {
    override fun run() {
        FaceCaptureFragment.bindCamera(fragment)
    }
}
