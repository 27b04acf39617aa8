/*
 * Calls a on the given repository with a null argument.
 */
package app.aftersales

import m0.b_2

internal suspend fun runRepository(repository: b_2) {
    repository.a(null)
}
