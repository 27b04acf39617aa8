/*
 * Hilt activity whose component comes lazily from a ComponentHolder. When it composes its content,
 * it reads a Refusal from the "data" intent extra and shows an empty Scaffold only if that extra
 * is present.
 */
package com.lorrara.android.ui.refusal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import app.holder.ComponentHolder
import viewmodel.AddressRemark

@AndroidEntryPoint
class RefusalActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    /** Set once ActivityInjector has injected this activity. */
    @JvmField var injected = false
    /**
     * Built on first access, so the holder is created the first time generatedComponent is called.
     */
    private val componentManager by lazy { ComponentHolder(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    private val viewModel: AddressRemark by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val refusal = intent.getParcelableExtra<Refusal>("data")
            // If the extra is missing or is not a Refusal, the composition stays empty.
            refusal ?: return@setContent
                Scaffold { }
        }
    }
}
