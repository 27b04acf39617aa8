package legacy

import android.view.View
import androidx.fragment.app.Fragment

/** The old home page: its back button switches to the new home. */
class LegacyHomeFragment : Fragment() {
    lateinit var backBtn: View
}
