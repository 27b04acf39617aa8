/*
 * Returns the PreviewView stored at construction for any Context, ignoring the Context itself.
 */
package app.camera2

import android.content.Context
import androidx.camera.view.PreviewView

class PreviewViewSupplier(val view: PreviewView, val kind: Int) : (Context) -> PreviewView {
    override fun invoke(it: Context): PreviewView = view
}
