/*
 * Each time a fragment attaches to the watched FragmentManager, asks the main activity to
 * recompute its window secure flag.
 */
package app.calendar2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.lorrara.android.home.MainActivity

class BackStackListener(val activity: MainActivity) : FragmentOnAttachListener {
    override fun onAttachFragment(manager: FragmentManager, fragment: Fragment) {
        activity.updateWindowSecureFlag()
    }
}
