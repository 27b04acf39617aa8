/*
 * Runs at app startup through androidx.startup, requires an application context, and looks up the
 * ComponentEntryPoint through EntryPointLookup without keeping the result; it depends on no other
 * initializer.
 */
package com.lorrara.android.startup

import androidx.startup.Initializer
import android.content.Context
import support.EntryPointLookup
import entrypoint.ComponentEntryPoint

class DependencyGraphInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        check(context.applicationContext != null)
        EntryPointLookup.get(
            context.applicationContext!!,
            ComponentEntryPoint::class.java
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
