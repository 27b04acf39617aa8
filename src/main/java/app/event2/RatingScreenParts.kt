package app.event2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.errors.MapStateSource
import app.ui4.ComposeComponents
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The rating page's top bar: a back arrow calling [onBack], with a shadow once the list has scrolled. */
@Composable
fun RatingTopBar(elevated: Boolean, onBack: () -> Unit) {
    ComposeComponents.TopBar(if (elevated) Modifier.shadow(4.dp) else Modifier, null, onBack)
}

/**
 * The rating page's list: OrderListLambda's rows (the restaurant comments, the on-site service or
 * dining environment one, the extra comment), each editable, then the submit button ([onSubmit]
 * asks for confirmation). A spinner shows until the order's review has loaded.
 */
@Composable
fun ratingScreenContent(
    padding: PaddingValues,
    state: MapStateSource,
    viewModel: FeedbackViewModel,
    listState: LazyListState,
    onLeave: () -> Unit,
    onSubmit: () -> Unit,
) {
    val detail = viewModel.orderDetail
    if (detail == null) {
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    LazyColumn(Modifier.fillMaxSize(), state = listState, contentPadding = padding) {
        // The page's own list (header, restaurant comments, service comment, extra comment), then submit.
        OrderListLambda(viewModel)(this)
        item {
            Button(onSubmit, Modifier.fillMaxWidth().padding(16.dp), enabled = detail.isAllowEdit && viewModel.isFormComplete()) {
                Text(stringResource(2131953197))
            }
        }
    }
}

/** [RatingScreen] in compiled form; a null [viewModel] takes the screen's own. */
fun RatingScreen(navigator: NavHostController, viewModel: FeedbackViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        if (viewModel == null) RatingScreen(navigator) else RatingScreen(navigator, viewModel)
    }
