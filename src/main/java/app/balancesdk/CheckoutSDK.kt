package app.balancesdk

import app.checkout.config.ColorPaletteHolder
import app.checkout.config.DeviceInfo
import app.checkout.config.Identity
import app.config.Environment2
import com.lorrara.checkout.core.sdk.PlatformOptions

/** The balance SDK's client: the device, the identity, platform options, palette and environment it runs with. */
class CheckoutSDK(
    val deviceInfo: DeviceInfo,
    val identity: Identity,
    val platformOptions: PlatformOptions,
    val palette: ColorPaletteHolder,
    val environment: Environment2,
)
