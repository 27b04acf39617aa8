package app.login

import androidx.navigation.NavHostController

class ScreenNavigator(
    private val navigator: NavHostController,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * All kinds run the same code. scope must be a J2.F_2, or the cast throws.
     */
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val g = J2.y_2.g
                // navigator.b.i() is evaluated on every call, not captured when the object is
                // constructed.
                J2.F_2.b(
                    scope as J2.F_2,
                    e6.v6_2.b(navigator.b.i()).b.a
                )
            }

            1 -> {
                val g = J2.y_2.g
                J2.F_2.b(
                    scope as J2.F_2,
                    e6.v6_2.b(navigator.b.i()).b.a
                )
            }

            2 -> {
                val g = J2.y_2.g
                J2.F_2.b(
                    scope as J2.F_2,
                    e6.v6_2.b(navigator.b.i()).b.a
                )
            }

            3 -> {
                val g = J2.y_2.g
                J2.F_2.b(
                    scope as J2.F_2,
                    e6.v6_2.b(navigator.b.i()).b.a
                )
            }

            else -> {
                val g = J2.y_2.g
                J2.F_2.b(
                    scope as J2.F_2,
                    e6.v6_2.b(navigator.b.i()).b.a
                )
            }
        }
    }
}
