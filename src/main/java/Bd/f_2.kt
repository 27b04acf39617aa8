package Bd

import android.view.View
import app.util.UpdateActionListener
import com.lorrara.android.common.beans.AppInfoNew

/** Click listeners by kind. Kind 6: the force-update page's update button. */
class f_2(private val target: Any, private val arg: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            6 -> (target as UpdateActionListener).onUpdate(arg as AppInfoNew)
            else -> throw IllegalStateException("f_2 kind $kind has no click role")
        }
    }
}
