package app.cart.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.lorrara.android.R

/** The cart screens' icons, as image vectors, and their strings. */
object Res {
    @Suppress("ClassName")
    object drawable {
        val cf_ic_select: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.cf_ic_select)
        val cf_ic_check_circle_off_black: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.cf_ic_check_circle_off_black)
        val cf_ic_add: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.cf_ic_add)
        val cf_ic_image_placeholder: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.cf_ic_image_placeholder)
        val cf_ic_close_blur_background: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.cf_ic_close_blur_background)
    }

    @Suppress("ClassName")
    object string {
        val co_cart_detail_add_item = R.string.co_cart_detail_add_item
    }
}
