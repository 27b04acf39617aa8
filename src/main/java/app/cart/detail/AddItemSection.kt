package app.cart.detail

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.text.BasicTextLabel
import app.theme.AppTheme
import app.ui4.ResourceIcon
import cameracompat.CameraAccess
import android.hardware.camera2.CameraAccessException
import cameracore.CameraCause
import cameracore.CameraCheckException

@Composable
internal fun AddItemButton(onAddClick: () -> Unit) {
    Box(
        modifier = Modifier
            .heightIn(min = 52.dp)
            .fillMaxWidth()
            .clickable { onAddClick() },
    ) {
        val icon = Res.drawable.cf_ic_add

        ResourceIcon(
            imageVector = icon,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp),
        )
        // The 56dp horizontal padding on both sides keeps the centred text clear of the icon,
        // which sits at 16dp from the start.
        BasicTextLabel(
            text = stringResource(Res.string.co_cart_detail_add_item),
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 56.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.titleLarge
        )
    }
}

@Suppress("ReturnCount")
internal fun isBackwardCompatibleCamera(cameraId: String, cameraAccess: CameraAccess): Boolean {
    // Under Robolectric the check is skipped and every camera counts as compatible, so
    // cameraAccess is never queried there.
    if ("robolectric" == Build.FINGERPRINT) return true
    return try {
        val characteristics = cameraAccess.getCharacteristics(cameraId)
        val caps =
            characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
        // A missing capabilities array yields false rather than throwing.
        caps?.any { it == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE } == true
    } catch (e: CameraAccessException) {
        throw CameraCheckException(CameraCause(e))
    }
}
