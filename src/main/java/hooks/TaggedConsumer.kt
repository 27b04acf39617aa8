package hooks

import app.caldenor.CaldeNorFragment
import com.lorrara.android.R
import io.reactivex.functions.Consumer

/** Answers by kind. Kind 3: the temporary card is unbound, so the page says so and closes. */
class TaggedConsumer(private val target: Any, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            3 -> {
                val fragment = target as CaldeNorFragment
                fragment.showToast(R.string.unbind_success)
                fragment.activity?.finish()
            }
            else -> throw IllegalStateException("TaggedConsumer kind $kind")
        }
    }
}
