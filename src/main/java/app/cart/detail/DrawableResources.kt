package app.cart.detail

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.state.composableValue
import com.lorrara.android.data.model.ImageKeyValue

/** A drawable resource as a painter, for composables and for code in compiled form (b). */
object DrawableResources {
    @Composable
    fun load(resourceId: Int): Painter = painterResource(resourceId)

    @JvmStatic
    fun b(resourceId: Int, composer: Composer, changed: Int): Painter = composableValue(composer) { painterResource(resourceId) }
}

/** The platform drawable of [id], for screens that paint it on the canvas themselves. */
@Composable
fun drawableResource(@DrawableRes id: Int): Drawable {
    val context = LocalContext.current
    return remember(context, id) { AppCompatResources.getDrawable(context, id)!! }
}

/** The image to load of a product's variants (key: its size, value: its URL): the first one's; none gives null. */
fun List<ImageKeyValue>.getSuitableImage(): String? = firstOrNull()?.value
