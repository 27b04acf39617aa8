package app.login4

import u0.c1_2

class RefreshJob(private val repository: c1_2) {
    /**
     * Suspends until repository.f() finishes; exceptions reach the caller.
     */
    suspend operator fun invoke() {
        repository.f()
    }
}
