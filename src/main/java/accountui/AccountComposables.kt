/*
 * Holds the account-area pages and sheets that are called in compiled form: each public page takes
 * its Composer and changed flags explicitly and runs its body through invokeComposable. The pages
 * share no state with each other; they read PageConfig, Content or MenuViewModel and report user
 * actions through the callbacks they are given. The private PageTitle row is the common heading.
 * endGroups lets compiled-form layouts close the nodes and replace groups they opened, one end
 * call per flag, in the order given.
 */
package accountui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mealplan.MealRestaurantState
import app.mealplan.MenuViewModel
import app.order3.Content
import app.state.end
import app.state.invokeComposable
import app.theme.AppTheme
import com.lorrara.android.R
import order.PageConfig
import sheet.CafeteriaSheetState

/** Closes, in order, the nodes (true) and replace groups (false) a compiled-form layout opened. */
fun endGroups(composer: Composer, vararg isNode: Boolean) = isNode.forEach { composer.end(it) }

/**
 * The heading row shows a back arrow only when onBack is non-null, so the cafeteria sheet (which
 * passes null) has none.
 */
@Composable
private fun PageTitle(title: String, onBack: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        if (onBack != null) IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        Text(title, Modifier.padding(12.dp), style = AppTheme.LocalTypography.current.titleMedium)
    }
}

/** The cafeteria bottom sheet: [title] over [content], shown while [sheetState] is visible. */
@OptIn(ExperimentalMaterial3Api::class)
fun CafeteriaSheet(sheetState: CafeteriaSheetState, title: String, onDismiss: () -> Unit, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        // While the sheet state is not visible, nothing is emitted and the content lambda is never
        // invoked.
        if (sheetState.isVisible) {
            // Dismissing clears isVisible before calling onDismiss, so the next composition skips
            // the sheet even if onDismiss does nothing.
            ModalBottomSheet(onDismissRequest = { sheetState.isVisible = false; onDismiss() }) {
                PageTitle(title, null)
                // content is a compiled-form lambda, so it gets the current composer and a changed
                // value of 1.
                content(currentComposer, 1)
            }
        }
    }

/** A comment's content page: its title, subtitle and detail lines. */
fun CommentContent(data: Content, config: PageConfig, onBack: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Column(modifier.fillMaxWidth()) {
            // With a config title, that title heads the page and data.title follows as a plain
            // line; without one, data.title is the heading and is not repeated.
            PageTitle(config.title ?: data.title, onBack)
            if (config.title != null) Text(data.title, Modifier.padding(horizontal = 16.dp))
            data.subtitle?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = AppTheme.LocalColors.current.textSecondary) }
            // A null detailText shows no lines, and each entry is shown through its toString.
            data.detailText.orEmpty().forEach { Text(it.toString(), Modifier.padding(16.dp)) }
        }
    }

/** The phone number input page of the password reset. */
fun PhoneInputPage(config: PageConfig, phone: String, onPhoneChange: (String) -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Column(modifier.fillMaxWidth().padding(16.dp)) {
            // A PageConfig without a title shows only the field, with no heading.
            config.title?.let { Text(it, style = AppTheme.LocalTypography.current.titleMedium) }
            OutlinedTextField(value = phone, onValueChange = onPhoneChange, modifier = Modifier.fillMaxWidth(), singleLine = true)
        }
    }

/** The reset-password page for [phone]; its button goes on to the reset ([onGoReset]). */
fun ResetPasswordPage(phone: String, config: PageConfig, onGoReset: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Column(modifier.fillMaxWidth().padding(16.dp)) {
            config.title?.let { Text(it, style = AppTheme.LocalTypography.current.titleMedium) }
            Text(phone, Modifier.padding(vertical = 16.dp))
            // The button's label is R.string.confirm, and a tap calls onGoReset.
            Button(onClick = onGoReset, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.confirm)) }
        }
    }

/** A restaurant's menu page in the meal plan: its name, then the menu view model's restaurant state. */
fun RestaurantScreen(viewModel: MenuViewModel, restaurant: MealRestaurantState?, onBack: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        // System back runs the same onBack as the title's arrow.
        androidx.activity.compose.BackHandler { onBack() }
        Column(modifier.fillMaxWidth()) {
            PageTitle(viewModel.restaurantNameState.value, onBack)
            // A null restaurant shows a loading indicator under the name; otherwise nothing more
            // is drawn here.
            if (restaurant == null) app.ui4.LoadingIndicator(Modifier)
        }
    }
