/*
 * Provides a Compose row with a title, an end-aligned one-line subtitle and a trailing arrow, the
 * whole row clickable, plus conversions between byte arrays and hex text. toHexString writes two
 * lowercase digits per byte. fromHexString reads two digits per byte in either case and returns an
 * empty array on empty or invalid input.
 */
@file:JvmName("HexStringKt")

package app.ui5

import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui4.ComposeComponents.LocalizedResourceImage
import app.components.textPadding
import app.theme.AppTheme
import app.cart.detail.blankToNull
import androidx.compose.ui.res.stringResource
import java.io.UnsupportedEncodingException
import java.util.Locale
import java.lang.Byte as JByte

@Composable
fun TitleSubtitleButton(title: String, modifier: Modifier = Modifier, subtitle: String?, onClick: () -> Unit) {
    Row(
        modifier.fillMaxWidth().heightIn(min = 56.dp).clickable(onClick = onClick).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.textPadding(16.dp),
            color = AppTheme.LocalColors.current.textPrimary,
            style = AppTheme.LocalTypography.current.body
        )
        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
            // When blankToNull gives null, the R.string.description text is shown instead.
            val subtitleText = subtitle.blankToNull() ?: stringResource(R.string.description)
            Text(
                text = subtitleText,
                modifier = Modifier.textPadding(16.dp),
                color = AppTheme.LocalColors.current.textSecondary,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.LocalTypography.current.caption
            )
            LocalizedResourceImage(
                R.drawable.arrowright,
                Modifier.align(Alignment.CenterEnd),
                AppTheme.LocalColors.current.textSecondary
            )
        }
    }
}

/**
 * Each byte is masked to 0..255 so negative bytes are not sign-extended, and a single digit gets a
 * leading '0'. For example, -1 gives "ff" and 10 gives "0a". Null or empty input gives "".
 */
fun ByteArray?.toHexString(): String {
    val sb = StringBuilder()
    if (this == null || this.isEmpty()) {
        return ""
    } else {
        for (i in this.indices) {
            val toHexString = Integer.toHexString(this[i].toInt() and 0xFF)
            if (toHexString.length == 1) sb.append('0')
            sb.append(toHexString)
        }
        return sb.toString()
    }
}

fun String?.fromHexString(): ByteArray {
    // TextUtils.isEmpty is true for null as well as for "".
    if (TextUtils.isEmpty(this)) {
        return ByteArray(0)
    }
    val upper = try {
        // Locale.ENGLISH keeps the letter mapping independent of the device locale.
        this!!.uppercase(Locale.ENGLISH)
    } catch (e: Throwable) {
        e.message
        return ByteArray(0)
    }
    // With an odd length, the last character is dropped.
    val result = ByteArray(upper.length / 2)
    try {
        // Digits are read from the UTF-8 bytes, two per output byte
        val bytes = upper.toByteArray(Charsets.UTF_8)
        for (i in result.indices) {
            val index = i * 2
            val firstDigit = "0x" + String(byteArrayOf(bytes[index]), Charsets.UTF_8)
            // Each digit is parsed as "0x" plus one character. For "A7", high is 0xA shl 4, stored
            // as the byte -96, and XOR with 7 gives 0xA7 after toByte, because the high and low
            // bits never overlap.
            val high = (JByte.decode(firstDigit).toInt() shl 4).toByte()
            val secondDigit = "0x" + String(byteArrayOf(bytes[index + 1]), Charsets.UTF_8)
            result[i] = (high.toInt() xor JByte.decode(secondDigit).toInt()).toByte()
        }
        return result
    } catch (e: UnsupportedEncodingException) {
        e.message
        return ByteArray(0)
    } catch (e: NumberFormatException) {
        e.message
        return ByteArray(0)
    }
}
