/*
 * Shows short custom toasts and renders a sanitation certificate card. The resource-id entry
 * points resolve a string and pass it to showToastMessage. showToastMessage keeps the current
 * Toast in the shared toast field and cancels it before showing the next, so rapid calls replace
 * messages rather than queue them. The composable shows either an empty-state text or the
 * certificate image, depending on whether the URL map is empty.
 */
package com.lorrara.android.common.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lorrara.android.R
import com.lorrara.android.common.MyApplication
import app.ui6.ImageUrlPicker
import kotlinx.collections.immutable.ImmutableMap
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography

object ToastHelper {

    @JvmField
    var toast: Toast? = null

    /** The names the balance and pay callbacks give showToast (a string resource id). */
    @JvmStatic
    fun show(resId: Int) = showToast(resId)

    /**
     * Another alias that forwards to showToast.
     */
    @JvmStatic
    fun showRes(resId: Int) = showToast(resId)

    @JvmStatic
    fun showToast(renameToast: Int) {
        // The id is resolved through getStringOrEmpty before display.
        showToastMessage(MyApplication.getStringOrEmpty(renameToast))
    }

    @JvmStatic
    @Synchronized
    fun showToastMessage(content: String) {
        val context = MyApplication.appContext ?: return
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.toast_halfpage, null)
        // The !! makes a layout that lacks the text view fail here with an exception.
        val textView = view.findViewById<TextView>(R.id.toast_halfpage_text)!!
        textView.text = content
        toast?.cancel()
        toast = Toast(context)
        toast?.run {
            // FILL_HORIZONTAL stretches the toast across the screen width.
            setGravity(Gravity.FILL_HORIZONTAL, 0, 0)
            duration = Toast.LENGTH_SHORT

            setView(view)
            show()
        }
    }

    @Composable
    fun SanitationCertificateContent(sanitationCertificateUrlMap: ImmutableMap<*, *>) {
        Box(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .clip(LocalAppShapes.current.card)
                    .padding(start = 32.dp, top = 32.dp, end = 32.dp)
                    .fillMaxWidth()
                    .drawDishBorder(
                        LocalAppColors.current.textHint,
                        sanitationCertificateUrlMap.isEmpty()
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (sanitationCertificateUrlMap.isEmpty()) {
                    Text(
                        text = stringResource(R.string.unit_sanitation_certificate_empty),
                        modifier = Modifier,
                        color = LocalAppColors.current.textHint,
                        style = LocalAppTypography.current.body
                    )
                } else {
                    // The URL map is passed to ImageUrlPicker.imageUrl to get the model, and the
                    // image is scaled to the card's width.
                    AsyncImage(
                        model = ImageUrlPicker.imageUrl(sanitationCertificateUrlMap),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }

    const val spacerX = 0
    const val spacerY = 0
}
