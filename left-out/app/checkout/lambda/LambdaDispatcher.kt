// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// Kinds 13, 24 and 25 of app.checkout.lambda.LambdaDispatcher: NavController's lifecycle-owner setter (its private
// observer fields) and the Ktor byte channels' close-on-failure lambdas, under obfuscated names; no app code builds them.
package app.checkout.lambda

import androidx.navigation.NavHostController as Navigator
import app.navigation.compose.RegistrationScope
import app.state.EffectScope
import androidx.lifecycle.B_2
import io.ktor.utils.io.G_2
import io.ktor.utils.io.K_2
import io.ktor.utils.io.m_2

            13 -> {
                val navigator = capturedFirst as Navigator
                val owner = capturedSecond as B_2
                val label = arg as EffectScope
                val navHost = navigator.controller
                val listener = navHost.lifecycleObserver
                // The observer is detached from the previous owner before being attached to the
                // new one, so it never listens to two lifecycles at once. The same owner is a
                // no-op.
                if (owner != navHost.lifecycleOwner) {
                    val previous = navHost.lifecycleOwner
                    if (previous != null) {
                        val lifecycle = previous.lifecycle
                        if (lifecycle != null) {
                            lifecycle.c(listener)
                        }
                    }
                    navHost.lifecycleOwner = owner
                    owner.lifecycle.a(listener)
                }
                return RegistrationScope()
            }

            24 -> {
                val first = capturedFirst as G_2
                val second = capturedSecond as m_2
                val cause = arg as Throwable?
                if (cause != null) {
                    K_2.c(first, cause)
                    K_2.c(second, cause)
                }
                return Unit
            }

            25 -> {
                val first = capturedFirst as m_2
                val second = capturedSecond as m_2
                val cause = arg as Throwable?
                if (cause != null) {
                    first.d(cause)
                    second.d(cause)
                }
                return Unit
            }
