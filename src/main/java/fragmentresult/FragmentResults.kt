package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment
import result.sendFragmentResult

/** The fragment result helper under the name the all-payments dialog calls. */
object FragmentResults {
    fun setResult(result: Bundle, fragment: Fragment, requestKey: String) = sendFragmentResult(result, fragment, requestKey)
}
