/*
 * Holds a full-width section header and helpers that fetch a ViewModel from a ViewModelStoreOwner.
 * obtainViewModel picks its provider in a fixed order: an explicit factory, then the owner's
 * default factory, then ViewModelProvider.create(owner). The provider returns the instance already
 * stored for the class or creates one. obtainViewModelByClass only converts a Java Class to a
 * KClass and delegates.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.theme2.ColorPalette
import app.theme2.color
import kotlin.reflect.KClass

@Composable
fun Pill(title: String) {
    // Background comes before padding in the chain, so the Base color fills the padded area around
    // the text as well.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.Base.color, RectangleShape)
            .padding(start = 32.dp, top = 30.dp, end = 32.dp, bottom = 8.dp),
        color = ColorPalette.Secondary.color,
        fontSize = 13.sp,
        lineHeight = 18.sp,
    )
}

fun <VM : ViewModel> obtainViewModel(
    owner: ViewModelStoreOwner,
    modelClass: KClass<VM>,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    // The given extras are passed on only in the first two branches; the fallback builds its
    // provider from the owner alone.
    val provider = if (factory != null) {
        ViewModelProvider(owner.viewModelStore, factory, extras)
    } else if (owner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            extras,
        )
    } else {
        ViewModelProvider.create(owner)
    }
    return provider[modelClass]
}

@Composable
fun <VM : ViewModel> obtainViewModelByClass(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    return obtainViewModel(owner, modelClass.kotlin, factory, extras)
}
