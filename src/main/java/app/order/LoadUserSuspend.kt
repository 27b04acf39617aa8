/*
 * Suspends the caller until the material3 sheet's hide() returns; returns nothing.
 */
package app.order

import androidx.compose.material3.SheetState

suspend fun LoadUserSuspend(repository: SheetState) {
    repository.hide()
}
