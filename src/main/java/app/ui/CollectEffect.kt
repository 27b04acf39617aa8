package app.ui

import androidx.compose.runtime.Composable
import app.ui.common.CollectEffects
import kotlinx.coroutines.flow.Flow

/** Hands each effect of [effects] to [onEffect] while the screen is shown. */
@Composable
fun <T> CollectEffect(effects: Flow<T>, onEffect: suspend (T) -> Unit) = CollectEffects(effects, onEffect)
