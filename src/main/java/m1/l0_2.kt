package m1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * Compose UI platform's composition locals (R8 package m1 = androidx.compose.ui.platform) under the
 * R8 names the compiled-form code consumes: [h] is LocalDensity.
 */
object l0_2 {
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
}
