/*
 * Wraps a Context as a HomeEvent by overriding the interface's context property.
 */
package app.order

import android.content.Context

data class ForceInitBrivoRaEvent(
    override val context: Context
) : HomeEvent
