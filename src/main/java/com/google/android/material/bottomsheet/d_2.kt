package com.google.android.material.bottomsheet

import app.di.BaseFragment2
import event.LogoutEvent

/**
 * R8-merged app class (the package is the build's, not Material's); kind selects what target is
 * and what h() does. Written here: kind 22, the confirm of the account sheet of the account page
 * (target: the RealNameFragment): the account logs out (MainActivity handles LogoutEvent). The
 * other kinds (ConfirmDialog confirms of AccountNoticeFragment 23 and CardClickListener 28, the
 * calendar check-status request 3, the image analyzer 29, the camera session 24) belong to their
 * callers' owners, who add them here.
 */
class d_2(@JvmField val target: Any?, @JvmField val kind: Int) {
    fun h() {
        when (kind) {
            22 -> (target as BaseFragment2).postEvent(LogoutEvent())
            else -> throw UnsupportedOperationException("d_2 kind $kind")
        }
    }
}
