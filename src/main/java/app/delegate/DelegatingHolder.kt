package app.delegate

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import android.content.Context
import app.di.AccountSession
import com.lorrara.android.common.beans.CustomLogoItem
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import app.orders.view.BillHostFragment
import app.join.JoinAccountFragment
import com.lorrara.android.common.beans.OAuthToken
import app.util3.DisplayUtils
import com.lorrara.android.common.beans.MapWrapper

/**
 * Shared holder for several callbacks: [kind] selects the role, [target] and [value] are what it
 * works on. 16: stores the partner logos of the user's companies (a list of CustomLogoItem) in the
 * session of the MainActivity in target; it runs off the main thread. 9: the nearby restaurants'
 * answer on the bill host page (target: the BillHostFragment, value: the AccountSession): the map
 * flag is kept and the map entry shows with it. 4: a Saver whose save is target (scope, value) and
 * whose restore is value (saved).
 */
class DelegatingHolder(@JvmField val target: Any?, @JvmField val value: Any?, @JvmField val kind: Int) : Action, SingleObserver<Any>, Saver<Any?, Any> {
    @JvmField var flag = false

    constructor(target: Any?, flag: Boolean, value: Any?, kind: Int) : this(target, value, kind) {
        this.flag = flag
    }

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            9 -> (target as BillHostFragment).disposables.add(d)
            25 -> (target as JoinAccountFragment).disposables.add(d)
        }
    }

    override fun onSuccess(result: Any) {
        when (kind) {
            9 -> {
                val active = (result as MapWrapper).isActive
                (value as AccountSession).setActiveMap(active)
                DisplayUtils.setVisible(active, (target as BillHostFragment).firstActionView)
            }
            // The joined account was added to the scanned cafeteria: the login goes on with it.
            25 -> {
                (target as JoinAccountFragment).addMemberSuccess = true
                target.onLoginSuccess(value as OAuthToken)
            }
        }
    }

    override fun onError(e: Throwable) {
        com.lorrara.android.common.utils.LogUtils.logThrowable(e)
        // Kind 25: the login goes on without the cafeteria membership.
        if (kind == 25) (target as JoinAccountFragment).onLoginSuccess(value as OAuthToken)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            16 -> AccountSession.getInstance(target as Context).saveCustomLogos(value as List<CustomLogoItem>?)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun SaverScope.save(value: Any?): Any? = (target as (SaverScope, Any?) -> Any?).invoke(this, value)

    @Suppress("UNCHECKED_CAST")
    override fun restore(value: Any): Any? = (this.value as (Any) -> Any?).invoke(value)
}
