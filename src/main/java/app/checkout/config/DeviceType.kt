package app.checkout.config

/**
 * The device the SDK runs on; RequestHeaderInstaller sends an endpoint type for each.
 */
enum class DeviceType {
    SUNMI_NO_VICE_SCREEN,
    SUNMI_NOT_WEIGHT,
    SUNMI_WEIGHT,
    SMART_TABLE,
    WALL_MOUNTED_MACHINE,
    WANG_POS,
    VENDOR_MACHINE,
    MOBILE
}
