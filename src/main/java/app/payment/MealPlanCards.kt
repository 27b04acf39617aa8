package app.payment

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The trailing content of the pay method page's meal plan and manage entries: the forward arrow. */
object MealPlanCards {
    @JvmField
    val plansContent: @Composable () -> Unit = { Image(painterResource(2131231222), null) }

    @JvmField
    val manageContent: @Composable () -> Unit = { Image(painterResource(2131231222), null) }
}
