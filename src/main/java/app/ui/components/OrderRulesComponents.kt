package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.auth4.messageOrEmpty
import app.lambda.OrderRulesState
import app.lambda.PlaceholderSection
import app.order.model.getMealTypeColor
import app.order.model.getMealTypeTitleRes
import app.order3.PlanOrderRuleListV1
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui4.scrolledShadow
import com.lorrara.android.R

/** The order rules page's top bar: its title and back arrow, with a shadow once the list has scrolled. */
@Composable
fun OrderRulesTopBar(isScrolled: Boolean, navController: NavController) {
    ComposeComponents.TopBar(
        Modifier.scrolledShadow(isScrolled).background(AppTheme.colors.background),
        stringResource(R.string.order_rules_title),
    ) { navController.popBackStack() }
}

/** The loaded rules, one section each: the plan's name with its meal as a chip, and its rule text. */
@Composable
fun OrderRulesContent(listState: LazyListState, state: OrderRulesState, padding: PaddingValues) {
    @Suppress("UNCHECKED_CAST")
    val rules = (state.uiState as? LoadedResultState)?.data as? List<PlanOrderRuleListV1> ?: emptyList()
    LazyColumn(Modifier.fillMaxSize().padding(padding), listState) {
        items(rules) { rule ->
            PlaceholderSection(
                title = rule.name,
                subtitle = rule.rule,
                label = stringResource(rule.meal.getMealTypeTitleRes()),
                labelColor = rule.meal.getMealTypeColor(),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}

/** The width [text] takes in [style], in sp (so it adds to other text sizes). */
@Composable
fun rememberTextWidth(text: String, style: TextStyle): TextUnit {
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    return remember(text, style, density) {
        with(density) { measurer.measure(text, style).size.width.toSp() }
    }
}

/** Shows an effect that carries a message (a text, a failed state's message) as a snackbar; others show nothing. */
suspend fun SnackbarHostState.showEffect(effect: Any?) {
    val text = when (effect) {
        is String -> effect
        is UiState -> effect.messageOrEmpty()
        else -> ""
    }
    if (text.isNotEmpty()) showSnackbar(text)
}
