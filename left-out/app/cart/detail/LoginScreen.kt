// Not built: createCameraQuirks, CameraX camera2's device-quirk loader (a library internal merged into this file); nothing in the app calls it; see README "Left out".
// @@ -4,2 +3,0 @@ import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
// @@ -7,30 +4,0 @@ import androidx.activity.compose.BackHandler
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.QuirkSettingsHolder
import androidx.camera.core.impl.Quirks
// @@ -65 +32,0 @@ import org.koin.androidx.compose.koinViewModel
import java.util.Locale
// @@ -164,486 +130,0 @@ }

// Collects the camera2 quirks that apply to this device and camera.
fun createCameraQuirks(cameraCharacteristics: CameraCharacteristicsCompat): Quirks {
    // Settings are read once, so every decision in this call uses the same settings.
    val quirkSettings = QuirkSettingsHolder.DEFAULT.get()

    // If nothing matches, the returned Quirks wraps an empty list.
    val quirks: MutableList<Quirk> = ArrayList()

    // A missing hardware level compares unequal to LEGACY, so the legacy-only quirks are left out
    // instead of throwing. The boolean is this device's match; quirkSettings decides whether that
    // match is honoured.
    if (quirkSettings.shouldEnableQuirk(
            AeFpsRangeLegacyQuirk::class.java,
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    ) {
        quirks.add(AeFpsRangeLegacyQuirk(cameraCharacteristics))
    }
    cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
    // The device match is the constant false, so this quirk is added only when quirkSettings
    // enables it on its own.
    if (quirkSettings.shouldEnableQuirk(AspectRatioLegacyApi21Quirk::class.java, false)) {
        quirks.add(AspectRatioLegacyApi21Quirk())
    }
    // Folding with Locale.US keeps the key independent of the device language, since some locales
    // map letters such as 'I' differently. This quirk is matched on Build.DEVICE, not the model.
    if (quirkSettings.shouldEnableQuirk(
            JpegHalCorruptImageQuirk::class.java,
            JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.lowercase(Locale.US))
        )
    ) {
        quirks.add(JpegHalCorruptImageQuirk())
    }
    // The `!!` on LENS_FACING throws if a camera does not report its facing. Because &&
    // short-circuits, it is only reached when the model is in the list, so unlisted devices never
    // hit it. The same holds for every facing check below.
    if (quirkSettings.shouldEnableQuirk(
            JpegCaptureDownsizingQuirk::class.java,
            (JpegCaptureDownsizingQuirk.a.contains(Build.MODEL.lowercase(Locale.US)) &&
                java.lang.Integer.valueOf(CameraCharacteristics.LENS_FACING_FRONT) ==
                cameraCharacteristics.get(
                    CameraCharacteristics
                        .LENS_FACING
                )!!
            )
        )
    ) {
        quirks.add(JpegCaptureDownsizingQuirk())
    }
    if (quirkSettings.shouldEnableQuirk(
            CamcorderProfileResolutionQuirk::class.java,
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    ) {
        val quirk = CamcorderProfileResolutionQuirk()
        cameraCharacteristics.b()
        quirks.add(quirk)
    }
    // Either hardware name qualifies, ignoring case, and only for the back camera.
    if (quirkSettings.shouldEnableQuirk(
            CaptureNoResponseQuirk::class.java,
            (("samsungexynos7420".equals(Build.HARDWARE, ignoreCase = true)) ||
                ("universal7420".equals(Build.HARDWARE, ignoreCase = true))) &&
                java.lang.Integer.valueOf(CameraCharacteristics.LENS_FACING_BACK) ==
                cameraCharacteristics.get(
                    CameraCharacteristics
                        .LENS_FACING
                )!!
        )
    ) {
        quirks.add(CaptureNoResponseQuirk())
    }
    if (quirkSettings.shouldEnableQuirk(
            LegacyCameraOutputConfigNullPointerQuirk::class.java,
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    ) {
        quirks.add(LegacyCameraOutputConfigNullPointerQuirk())
    }
    // Both conditions are required: an API level below 29 and a LEGACY camera. On API 29 or later
    // this quirk is never added.
    if (quirkSettings.shouldEnableQuirk(
            LegacyCameraSurfaceCleanupQuirk::class.java,
            (Build.VERSION.SDK_INT < 29) &&
                cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    ) {
        quirks.add(LegacyCameraSurfaceCleanupQuirk())
    }
    // This list is looked up by the uppercase model while several others use lowercase. Changing
    // the fold case here stops existing entries from matching.
    if (quirkSettings.shouldEnableQuirk(
            ImageCaptureWashedOutImageQuirk::class.java,
            (
                ImageCaptureWashedOutImageQuirk.a.contains(Build.MODEL.uppercase(Locale.US)) &&
                    java.lang.Integer.valueOf(CameraCharacteristics.LENS_FACING_BACK) ==
                    cameraCharacteristics.get(
                        CameraCharacteristics
                            .LENS_FACING
                    )!!
                )
        )
    ) {
        quirks.add(
            ImageCaptureWashedOutImageQuirk()
        )
    }
    if (quirkSettings.shouldEnableQuirk(
            CameraNoResponseWhenEnablingFlashQuirk::class.java,
            (
                CameraNoResponseWhenEnablingFlashQuirk.a
                    .contains(Build.MODEL.uppercase(Locale.US)) &&
                    java.lang.Integer.valueOf(CameraCharacteristics.LENS_FACING_BACK) ==
                    cameraCharacteristics.get(
                        CameraCharacteristics
                            .LENS_FACING
                    )!!
                )
        )
    ) {
        quirks.add(
            CameraNoResponseWhenEnablingFlashQuirk()
        )
    }
    // There is no facing check, so every camera on a listed brand and model pair gets this quirk.
    // Brand and model must both match, ignoring case.
    if (
        (
            quirkSettings.shouldEnableQuirk(
                YuvImageOnePixelShiftQuirk::class.java,
                ("motorola".equals(Build.BRAND, ignoreCase = true) &&
                    "MotoG3".equals(
                        Build.MODEL,
                        ignoreCase = true
                    )) ||
                    ("samsung".equals(
                        Build.BRAND,
                        ignoreCase = true
                    ) &&
                        "SM-G532F".equals(
                            Build.MODEL,
                            ignoreCase = true
                        )) ||
                    ("samsung".equals(
                        Build.BRAND,
                        ignoreCase = true
                    ) &&
                        "SM-J700F".equals(
                            Build.MODEL,
                            ignoreCase = true
                        )) ||
                    (
                        "samsung".equals(Build.BRAND, ignoreCase = true) &&
                            "SM-A920F".equals(
                                Build.MODEL,
                                ignoreCase = true
                            )
                        ) ||
                    (
                        "samsung".equals(Build.BRAND, ignoreCase = true) &&
                            "SM-J415F".equals(
                                Build.MODEL,
                                ignoreCase = true
                            )
                        ) ||
                    ("xiaomi".equals(Build.BRAND, ignoreCase = true) &&
                        "Mi A1".equals(Build.MODEL, ignoreCase = true))
            )
        )
    ) {
        quirks.add(YuvImageOnePixelShiftQuirk())
    }
    // This is a prefix match: a model whose uppercase name begins with a listed entry qualifies
    // even with extra characters. That differs from the exact match used for
    // TorchFlashRequiredFor3aUpdateQuirk. Only the back camera qualifies.
    if (quirkSettings.shouldEnableQuirk(
            FlashTooSlowQuirk::class.java,
            FlashTooSlowQuirk.a.any {
                Build.MODEL.uppercase(Locale.US)
                    .startsWith(it) &&
                    java.lang.Integer.valueOf(CameraCharacteristics.LENS_FACING_BACK) ==
                    cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!!
            },
        )
    ) {
        quirks.add(FlashTooSlowQuirk())
    }
    // Requires the Samsung brand, an API level below 33 (TIRAMISU) and the front camera. The same
    // device on API 33 or later no longer gets it.
    if (quirkSettings.shouldEnableQuirk(
            AfRegionFlipHorizontallyQuirk::class.java,
            (
                Build.BRAND.equals("SAMSUNG", ignoreCase = true) &&
                    Build.VERSION.SDK_INT < Build
                        .VERSION_CODES
                        .TIRAMISU &&
                    java.lang.Integer.valueOf(CameraCharacteristics.LENS_FACING_FRONT) ==
                    cameraCharacteristics.get(
                        CameraCharacteristics
                            .LENS_FACING
                    )!!
                )
        )
    ) {
        quirks.add(
            AfRegionFlipHorizontallyQuirk()
        )
    }
    if (
        quirkSettings.shouldEnableQuirk(
            ConfigureSurfaceToSecondarySessionFailQuirk::class.java,
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    ) {
        quirks.add(ConfigureSurfaceToSecondarySessionFailQuirk())
    }
    if ((
            quirkSettings.shouldEnableQuirk(
                PreviewOrientationIncorrectQuirk::class.java,
                java.lang.Integer.valueOf(
                    CameraCharacteristics
                        .INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
                ) ==
                    cameraCharacteristics.get(
                        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                    )
            )
        )
    ) {
        quirks.add(PreviewOrientationIncorrectQuirk())
    }
    if (quirkSettings.shouldEnableQuirk(
            CaptureSessionStuckQuirk::class.java,
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    ) {
        quirks.add(CaptureSessionStuckQuirk())
    }
    // Models in the first list need the front camera, while models in the second list qualify for
    // any facing. The `!!` is therefore only reached for the first list.
    if (
        (
            quirkSettings.shouldEnableQuirk(
                ImageCaptureFlashNotFireQuirk::class.java,
                (
                    (
                        ImageCaptureFlashNotFireQuirk.b
                            .contains(
                                Build
                                    .MODEL
                                    .lowercase(Locale.US),
                            ) &&
                            java.lang.Integer.valueOf(CameraCharacteristics.LENS_FACING_FRONT) ==
                            cameraCharacteristics.get(
                                CameraCharacteristics
                                    .LENS_FACING
                            )!!
                        ) ||
                        ImageCaptureFlashNotFireQuirk.a
                            .contains(
                                Build
                                    .MODEL
                                    .lowercase(Locale.US),
                            )
                    )
            )
        )
    ) {
        quirks.add(ImageCaptureFlashNotFireQuirk())
    }
    if (quirkSettings.shouldEnableQuirk(
            ImageCaptureWithFlashUnderexposureQuirk::class.java,
            (
                ImageCaptureWithFlashUnderexposureQuirk.a
                    .contains(
                        Build.MODEL.lowercase(Locale.US),
                    ) &&
                    java.lang.Integer.valueOf(CameraCharacteristics.LENS_FACING_BACK) ==
                    cameraCharacteristics.get(
                        CameraCharacteristics
                            .LENS_FACING
                    )!!
                )
        )
    ) {
        quirks.add(
            ImageCaptureWithFlashUnderexposureQuirk()
        )
    }
    if (quirkSettings.shouldEnableQuirk(
            ImageCaptureFailWithAutoFlashQuirk::class.java,
            (
                ImageCaptureFailWithAutoFlashQuirk.a
                    .contains(
                        Build.MODEL.lowercase(Locale.US),
                    ) &&
                    java.lang.Integer.valueOf(CameraCharacteristics.LENS_FACING_FRONT) ==
                    cameraCharacteristics.get(
                        CameraCharacteristics
                            .LENS_FACING
                    )!!
                )
        )
    ) {
        quirks.add(
            ImageCaptureFailWithAutoFlashQuirk()
        )
    }
    if (
        quirkSettings.shouldEnableQuirk(
            IncorrectCaptureStateQuirk::class.java,
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    ) {
        quirks.add(IncorrectCaptureStateQuirk())
    }
    // Exact match on the uppercase model, front camera only. A model with any suffix does not
    // qualify.
    if (quirkSettings.shouldEnableQuirk(
            TorchFlashRequiredFor3aUpdateQuirk::class.java,
            TorchFlashRequiredFor3aUpdateQuirk.a.any {
                Build.MODEL.uppercase(Locale.US) == it &&
                    java.lang.Integer.valueOf(CameraCharacteristics.LENS_FACING_FRONT) ==
                    cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!!
            },
        )
    ) {
        quirks.add(TorchFlashRequiredFor3aUpdateQuirk())
    }
    // Keyed on Build.MANUFACTURER rather than Build.BRAND, unlike the brand checks above.
    if (quirkSettings.shouldEnableQuirk(
            PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java,
            (
                "HUAWEI".equals(
                    Build
                        .MANUFACTURER,
                    ignoreCase = true,
                ) &&
                    "HUAWEI ALE-L04".equals(Build.MODEL, ignoreCase = true)
                ) ||
                (
                    "Samsung".equals(
                        Build.MANUFACTURER,
                        ignoreCase = true,
                    ) &&
                        "sm-j320f".equals(
                            Build.MODEL,
                            ignoreCase = true,
                        )
                    ) ||
                ("Samsung".equals(Build.MANUFACTURER, ignoreCase = true) &&
                    "sm-j700f".equals(
                        Build.MODEL,
                        ignoreCase = true
                    )) ||
                (
                    "Samsung".equals(
                        Build.MANUFACTURER,
                        ignoreCase = true,
                    ) &&
                        "sm-j111f".equals(
                            Build.MODEL,
                            ignoreCase = true
                        )
                    ) ||
                ("OPPO".equals(Build.MANUFACTURER, ignoreCase = true) &&
                    "A37F".equals(Build.MODEL, ignoreCase = true)) ||
                (
                    "Samsung".equals(
                        Build.MANUFACTURER,
                        ignoreCase = true,
                    ) &&
                        "sm-j510fn".equals(
                            Build.MODEL,
                            ignoreCase = true
                        )
                    )
        )
    ) {
        quirks.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
    }
    // Matches every Huawei manufacturer, whatever the model or camera.
    if (quirkSettings.shouldEnableQuirk(PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java, "Huawei".equals(Build.MANUFACTURER, ignoreCase = true))) {
        quirks.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
    }
    // The model entry paired with the SDK check applies only on API 29 (Q). The samsung entry is
    // matched on Build.DEVICE, not the model.
    if (
        quirkSettings.shouldEnableQuirk(
            ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java,
            (
                (
                    "blu".equals(Build.BRAND, ignoreCase = true) &&
                        "studio x10".equals(Build.MODEL, ignoreCase = true)
                    ) || (
                    "itel".equals(Build.BRAND, ignoreCase = true) &&
                        "itel w6004".equals(
                            Build.MODEL,
                            ignoreCase = true
                        )
                    ) || (
                    "vivo".equals(Build.BRAND, ignoreCase = true) &&
                        "vivo 1805".equals(Build.MODEL, ignoreCase = true)
                    ) || (
                    "positivo".equals(Build.BRAND, ignoreCase = true) &&
                        "twist 2 pro".equals(
                            Build.MODEL,
                            ignoreCase = true
                        )
                    ) ||
                    (
                        (
                            "pixel 4 xl".equals(Build.MODEL, ignoreCase = true) &&
                                Build.VERSION.SDK_INT ==
                                Build.VERSION_CODES.Q
                            ) || (
                            "motorola".equals(
                                Build.BRAND,
                                ignoreCase = true
                            ) &&
                                "moto e13".equals(Build.MODEL, ignoreCase = true)
                            )
                        ) || (
                    "samsung".equals(Build.BRAND, ignoreCase = true) &&
                        ("gta8".equals(Build.DEVICE, ignoreCase = true) ||
                            "gta8wifi".equals(
                                Build.DEVICE,
                                ignoreCase = true
                            ))
                    )
                )
        )
    ) {
        quirks.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
    }
    // Exact model match, ignoring case, front camera only. A longer model name does not match.
    if (quirkSettings.shouldEnableQuirk(
            TemporalNoiseQuirk::class.java,
            "Pixel 8".equals(Build.MODEL, ignoreCase = true) &&
                java.lang.Integer.valueOf(CameraCharacteristics.LENS_FACING_FRONT) ==
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!!
        )
    ) {
        quirks.add(TemporalNoiseQuirk())
    }
    // Build.SOC_MANUFACTURER exists only from API 31 (S), so the SDK check must stay first in the
    // && to keep that field from being read on older releases. The hardware prefix test is not
    // gated and applies on every API level.
    if (quirkSettings.shouldEnableQuirk(
            ImageCaptureFailedForVideoSnapshotQuirk::class.java,
            (
                ImageCaptureFailedForVideoSnapshotQuirk.a.contains(Build.MODEL.lowercase(Locale.US)) ||
                    (
                        (
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                                "Spreadtrum".equals(
                                    Build.SOC_MANUFACTURER,
                                    ignoreCase = true,
                                )
                            ) ||
                            Build.HARDWARE.lowercase(Locale.US).startsWith("ums")
                        ) ||
                    (
                        (
                            "itel".equals(Build.BRAND, ignoreCase = true) &&
                                Build.HARDWARE.lowercase(Locale.US).startsWith("sp")
                            ) ||
                            ("HUAWEI".equals(Build.BRAND, ignoreCase = true) && "FIG-LX1".equals(Build.MODEL, ignoreCase = true))
                        )
                )
        )
    ) {
        quirks.add(ImageCaptureFailedForVideoSnapshotQuirk())
    }
    val cameraQuirks = Quirks(quirks)
    Quirks.toString(cameraQuirks)
    return cameraQuirks
}
