package io.sentry

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * R8-merged app class (the package is the build's, not Sentry's; the Firebase field descriptor
 * builder that CommonUtils names j1_2 is mapped to the real class instead). kind selects the role
 * of a and c. Written here: kind 11, the binding of the real-name list page (a: its root, c: the
 * list). The other kinds (ScanPayFragment's multipay answer 9, CalendarDayFragment's status
 * answer 22) belong to their callers' owners, who add them here.
 */
class j1_2 : ViewBinding {
    @JvmField val kind: Int
    @JvmField val a: Any?
    @JvmField val c: Any?
    @JvmField val flag: Boolean

    constructor(a: Any?, c: Any?, kind: Int) {
        this.kind = kind
        this.a = a
        this.c = c
        this.flag = false
    }

    constructor(a: Any?, flag: Boolean, c: Any?, kind: Int) {
        this.kind = kind
        this.a = a
        this.c = c
        this.flag = flag
    }

    override fun getRoot(): View = a as View
}
