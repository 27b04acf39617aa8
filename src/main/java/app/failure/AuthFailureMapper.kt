package app.failure

import app.auth.ErrorEffect

/** The login's failure effects, by kind (7: the member has no company client; the error message shows). */
class AuthFailureMapper(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> ErrorEffect
        else -> throw IllegalArgumentException("AuthFailureMapper kind $kind")
    }
}
