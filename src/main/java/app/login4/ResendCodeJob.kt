package app.login4

import u0.c1_2

class ResendCodeJob(private val repository: c1_2) {
    /**
     * Calls the same repository.d() as ResetJob does.
     */
    suspend operator fun invoke() {
        repository.d()
    }
}
