package app.delegate

import android.content.Context
import app.di.AccountSession
import com.lorrara.android.common.beans.CustomLogoItem
import io.reactivex.functions.Action

/**
 * Shared holder for several callbacks: [kind] selects the role, [target] and [value] are what it
 * works on. 16: stores the partner logos of the user's companies (a list of CustomLogoItem) in the
 * session of the MainActivity in target; it runs off the main thread.
 */
class DelegatingHolder(@JvmField val target: Any?, @JvmField val value: Any?, @JvmField val kind: Int) : Action {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            16 -> AccountSession.getInstance(target as Context).saveCustomLogos(value as List<CustomLogoItem>?)
        }
    }
}
