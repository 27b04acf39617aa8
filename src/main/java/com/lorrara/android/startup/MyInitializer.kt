/*
 * Startup initializer that runs after DependencyGraphInitializer. It looks up the
 * ComponentEntryPoint, treats it as an ApplicationComponent, and fails startup with
 * UninitializedPropertyAccessException when the user agent provider yields null.
 */
package com.lorrara.android.startup

import androidx.startup.Initializer
import android.content.Context
import app.di.ApplicationComponent
import app.ui5.ListUtils
import support.EntryPointLookup
import entrypoint.ComponentEntryPoint

class MyInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        check(context.applicationContext != null)
        val hiltEntryPoint = EntryPointLookup.get(
            context.applicationContext!!,
            ComponentEntryPoint::class.java
        )
        // The cast throws ClassCastException if the entry point is not an ApplicationComponent.
        val applicationComponent = (hiltEntryPoint as ApplicationComponent)
        // A missing user agent fails the same way as reading an unset lateinit property.
        if (applicationComponent.userAgentProvider.get() == null) {
            throw UninitializedPropertyAccessException("lateinit property userAgent has not been initialized")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Listing DependencyGraphInitializer here makes androidx.startup run its create before
        // this one.
        return ListUtils.singletonList(DependencyGraphInitializer::class.java)
    }
}
