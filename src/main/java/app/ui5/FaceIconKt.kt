/*
 * Lays out a Compose setup screen: a drawable, a heading, a progress indicator, a three-item
 * bullet list and an icon button that runs onAddFace. It also collects helpers for the icon
 * buttons of a Material TextInputLayout. The tint helpers merge the layout's drawable state with
 * the button's own state, resolve one color from a stateful ColorStateList, and wrap and mutate
 * the drawable before tinting it. updateIconAccessibility sets focus, click, long-click and
 * accessibility flags from which listeners are present, and scaleTypeFromIndex maps an integer to
 * an ImageView.ScaleType.
 */
@file:JvmName("FaceIconKt")

package app.ui5

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import app.components.BulletList
import app.ui4.ComposeComponents.IconWithLabel
import app.ui4.ComposeComponents.LocalizedResourceImage
import app.ui4.ProgressIndicator
import app.ui4.safeArea as defaultNavBarPadding
import app.theme.AppTheme
import app.util.localizedString
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.util.Arrays
import kotlinx.collections.immutable.persistentListOf

const val DEFAULT_ZERO = 0

/**
 * Texts come from localizedString, and colors, typography and shapes come from AppTheme
 * composition locals. The Box takes weight(1f), so the button is centered in whatever height is
 * left below the list.
 */
@Composable
fun SetupFaceUI(mod: Modifier = Modifier, onAddFace: () -> Unit) {
    Column(
        mod.fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LocalizedResourceImage(
            R.drawable.face,
            Modifier.padding(vertical = 64.dp).size(48.dp)
        )
        Text(
            text = localizedString(R.string.scanyourface),
            modifier = Modifier,
            color = AppTheme.LocalColors.current.textPrimary,
            style = AppTheme.LocalTypography.current.heading
        )
        ProgressIndicator(
            Modifier.padding(vertical = 16.dp),
            AppTheme.LocalColors.current.indicator
        )
        BulletList(
            persistentListOf(
                localizedString(R.string.takeaface),
                localizedString(R.string.holddevice),
                localizedString(R.string.moveback)
            )
        )
        Box(
            modifier = Modifier.weight(1f).defaultNavBarPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            IconWithLabel(
                R.drawable.pdbutton,
                Modifier.align(Alignment.Center).size(72.dp).background(
                    color = AppTheme.LocalColors.current.buttonBackground,
                    shape = AppTheme.LocalShapes.current.buttonShape,
                ),
                onClick = onAddFace
            )
        }
    }
}

/** [SetupFaceUI] in the compiled form its Java caller (app.addface.ContentLambda's last kind) uses: the flags first. */
fun AddFaceButton(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, onAddFace: () -> Unit) =
    app.state.invokeComposable(composer, changed) { SetupFaceUI(modifier, onAddFace) }

/**
 * Tints the button's drawable with the given list and mode, and does nothing when the button has
 * no drawable. Wrapping and mutating gives the icon its own state, so the tint does not reach
 * other holders of the same drawable.
 */
fun TextInputLayout.applyIconTint(
    iconButton: CheckableImageButton,
    iconColorStateList: ColorStateList?,
    iconTintMode: PorterDuff.Mode?) {
    var icon = iconButton.drawable ?: return
    icon = DrawableCompat.wrap(icon).mutate()
    if (iconColorStateList != null && iconColorStateList.isStateful) {
        // Merge the layout's state with the button's own state
        val system = drawableState
        val temp = iconButton.drawableState
        val effective = Arrays.copyOf(system, system.size + temp.size)
        System.arraycopy(temp, 0, effective, system.size, temp.size)
        DrawableCompat.setTintList(
            icon,
            ColorStateList.valueOf(
                iconColorStateList.getColorForState(effective, iconColorStateList.defaultColor)
            )
        )
    } else {
        // A null list here clears the tint.
        DrawableCompat.setTintList(icon, iconColorStateList)
    }
    if (iconTintMode != null) {
        DrawableCompat.setTintMode(icon, iconTintMode)
    }
    // Replaces the image only when wrapping produced a different object.
    if (iconButton.drawable !== icon) {
        iconButton.setImageDrawable(icon)
    }
}

/**
 * Maps 0 to 6 to FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER, CENTER_CROP and CENTER_INSIDE.
 * Any other value, negatives included, falls back to CENTER, the same result as 4.
 */
fun scaleTypeFromIndex(index: Int): ImageView.ScaleType {
    when (index) {
        0 -> return ImageView.ScaleType.FIT_XY
        1 -> return ImageView.ScaleType.FIT_START
        2 -> return ImageView.ScaleType.FIT_CENTER
        3 -> return ImageView.ScaleType.FIT_END
        4 -> return ImageView.ScaleType.CENTER
        5 -> return ImageView.ScaleType.CENTER_CROP
        6 -> return ImageView.ScaleType.CENTER_INSIDE
        else -> return ImageView.ScaleType.CENTER
    }
}

/**
 * Re-resolves the icon color for the current merged state. Unlike applyIconTint, it acts only when
 * the button has a drawable and the list is stateful, and leaves the icon unchanged otherwise. It
 * applies no tint mode and always sets the mutated drawable back on the button.
 */
fun TextInputLayout.applyStatefulIconTint(
    iconButton: CheckableImageButton,
    iconColorStateList: ColorStateList?
) {
    val icon = iconButton.drawable
    if (iconButton.drawable != null && iconColorStateList != null && iconColorStateList.isStateful) {
        val system = drawableState
        val temp = iconButton.drawableState
        val effective = Arrays.copyOf(system, system.size + temp.size)
        System.arraycopy(temp, 0, effective, system.size, temp.size)
        val color = iconColorStateList.getColorForState(effective, iconColorStateList.defaultColor)
        val mutated = DrawableCompat.wrap(icon!!).mutate()
        DrawableCompat.setTintList(mutated, ColorStateList.valueOf(color))
        iconButton.setImageDrawable(mutated)
    }
}

/**
 * Only whether listener is null matters here, since it is never attached to the button. The button
 * is focusable and important for accessibility when it has either kind of listener, while
 * clickable and pressable follow only the click listeners already set on it.
 */
fun updateIconAccessibility(
    iconButton: CheckableImageButton,
    listener: View.OnLongClickListener?
) {
    val hasOnClickListener = ViewCompat.hasOnClickListeners(iconButton)
    val hasLongClick = listener != null
    val accessible = hasLongClick || hasOnClickListener
    iconButton.isFocusable = accessible
    iconButton.isClickable = hasOnClickListener
    iconButton.setPressable(hasOnClickListener)
    iconButton.isLongClickable = hasLongClick
    val importantForAccessibility =
        if (accessible) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
    ViewCompat.setImportantForAccessibility(iconButton, importantForAccessibility)
}
