/*
 * Ignores the Context it receives and always returns an empty list.
 */
package app.datastore

import android.content.Context

object ContextConsumer : (Context) -> List<Nothing> {
    override fun invoke(context: Context): List<Nothing> = emptyList()
}
