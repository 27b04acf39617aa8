package io.sentry.hints

import app.permission.Permission
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * R8-merged app function (the package is the build's, not Sentry's); kind selects the role.
 * Written here: kind 6, the permission requester's last step: the permissions' results (a list)
 * become one answer, true when every one was granted, none for an empty list. The other kinds
 * belong to their callers' owners, who add them here.
 */
class i(@JvmField val kind: Int) : Function<Any, Any>, com.moczul.ok2curl.logger.Logger {
    /** Kind 8: the curl logger of ServiceFactory's client 5; like the other clients' loggers it drops the lines. */
    override fun log(message: String) {
    }

    override fun apply(value: Any): Any = when (kind) {
        6 -> {
            val results = value as List<*>
            if (results.isEmpty()) Observable.empty<Boolean>()
            else Observable.just(results.all { (it as Permission).granted })
        }
        else -> throw UnsupportedOperationException("i kind $kind")
    }
}
