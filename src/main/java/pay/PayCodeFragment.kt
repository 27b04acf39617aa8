package pay

import androidx.fragment.app.Fragment

/**
 * The pay code page, under the tag of its class name; MainActivity marks it closing when it
 * removes it on a RemovePayCodeEvent. No screen of the tree adds the page itself.
 */
open class PayCodeFragment : Fragment() {
    var closing = false
}
