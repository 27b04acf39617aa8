package app.login4

import u0.c1_2

class ResetJob(private val repository: c1_2) {
    /**
     * Identical to ResendCodeJob; exceptions from repository.d() reach the caller.
     */
    suspend operator fun invoke() {
        repository.d()
    }
}
