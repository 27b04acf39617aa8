// Not built: a copy of Compose's CacheDrawScope (density from the cache parameters, the draw block held as its DrawResult) under an app name; nothing in the app builds it. See README "Left out".
package layout

import kotlin.jvm.internal.Lambda

import unit.DensityInfo

import util.LambdaHolder

class DensityScope : DensityInfo {
    var densityProvider: DensityProvider = DefaultDensityProvider.INSTANCE

    var holder: LambdaHolder? = null

    override fun getDensity(): Float {
        // Reads the current provider each time, so a new provider takes effect at once.
        return densityProvider.getDensity().getDensity()
    }

    override fun getFontScale(): Float {
        return densityProvider.getDensity().getFontScale()
    }

    fun createLayoutScope(block: Function1<*, *>): LambdaHolder {
        val created = LambdaHolder(19)
        // block must be a Lambda subclass, or the cast throws. Each call replaces the previous
        // holder.
        created.block = block as Lambda<*>
        holder = created
        return created
    }
}
