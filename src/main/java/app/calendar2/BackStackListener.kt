package app.calendar2

import androidx.fragment.app.Fragment
import androidx.fragment.app.k0_2
import androidx.fragment.app.o0_2
import com.lorrara.android.home.MainActivity

class BackStackListener(val activity: MainActivity) : o0_2 {
    /**
     * Manager and fragment are ignored. Every callback re-evaluates the window secure flag.
     */
    override fun a(manager: k0_2, fragment: Fragment?) {
        activity.updateWindowSecureFlag()
    }
}
