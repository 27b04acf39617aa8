package com.amap.api.col._3sl

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * R8-merged app class (the package is the build's, not the map SDK's); kind selects the role of b
 * and c. Written here: kind 12, the binding of the balance row's activity line (b: its root
 * LinearLayout, c: the activity title TextView). The other kinds (QrCodeController 9,
 * RegisterObserver 25, the after-sales repository) belong to their callers' owners, who add them here.
 */
class Z_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : ViewBinding {
    override fun getRoot(): View = b as View
}
