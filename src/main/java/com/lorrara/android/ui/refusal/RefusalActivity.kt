package com.lorrara.android.ui.refusal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.AddressRemark

@AndroidEntryPoint
class RefusalActivity : ComponentActivity() {

    private val viewModel: AddressRemark by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The key and type must match what the sender put into the intent.
            val refusal = intent.getParcelableExtra<Refusal>("data")
            // A missing or mistyped extra leaves the screen empty instead of crashing.
            refusal ?: return@setContent
                Scaffold { }
        }
    }
}
