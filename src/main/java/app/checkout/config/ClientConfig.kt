package app.checkout.config

import com.lorrara.checkout.core.sdk.PlatformOptions

/**
 * What the host app hands to CheckoutSdk.showCheckoutDialog: device, caller, platform options, the
 * workflow timeout in seconds, the colour palette, the theme variant and the backend.
 */
class ClientConfig(
    val deviceInfo: DeviceInfo,
    val authConfig: Identity,
    val platformOptions: PlatformOptions?,
    val workflowTimeout: Int,
    val environment: ColorPaletteHolder,
    val variant: String,
    val buildType: Environment,
)
