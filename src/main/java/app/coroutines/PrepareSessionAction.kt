/*
 * Suspending wrapper around the repository's r call; SubmitWhenReady hands it to SessionRefresher.
 */
package app.coroutines

import com.google.android.material.internal.w_2

class PrepareSessionAction(private val repository: w_2) {
    suspend operator fun invoke(): Any? {
        return repository.r()
    }
}
