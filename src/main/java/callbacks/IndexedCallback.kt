package callbacks

import android.view.View
import androidx.compose.material.FixedThreshold
import androidx.compose.ui.unit.dp
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrara.android.common.utils.IndexedViewCallback

/**
 * An R8-merged callback; [kind] picks its role. Kind 3: the notice pager's tabs (dots, so nothing is
 * set on them). Kinds 5 and 6: each title, time and footer view of a notice page as its expansion
 * ends (shown) or its collapse starts (hidden). Kind 16: the swipe distance after which a row is
 * dismissed, for either direction (Material's default, 56 dp).
 */
class IndexedCallback(private val kind: Int) : (Any?) -> Any?, TabLayoutMediator.TabConfigurationStrategy, IndexedViewCallback {
    override fun invoke(direction: Any?): Any? = FixedThreshold(56.dp)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    override fun onView(index: Int, view: View) {
        view.visibility = if (kind == 5) View.VISIBLE else View.INVISIBLE
    }
}
