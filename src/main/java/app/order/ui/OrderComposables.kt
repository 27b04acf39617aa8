/*
 * Builds the composable lambdas that navigation hosts, animated content, pagers and title bars
 * take as content slots. Each factory captures its arguments and returns a receiver lambda. The
 * caller supplies the scope (AnimatedContentScope, RowScope or PagerScope) and the lambda's own
 * parameter. Route factories forward the nav controllers to their screens. Title-bar actions read
 * colors, shapes and typography from the app theme locals and decide at composition time whether
 * they are shown or enabled.
 */
package app.order.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.balance.api.AccountType
import app.bill.BillActions
import app.bill.BillDetailScreen
import app.bill.BillDetailViewModel
import app.group.GroupScreen
import app.meal.MealListScreen
import app.meal.isHighlighted
import app.member.MemberType
import app.order.model.MealSlot
import app.order.model.MealUtils
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.widget.ClickableIcon
import com.lorrara.android.data.model.GroupNode
import kotlinx.collections.immutable.ImmutableList

/**
 * onShown runs every time this content composes, not once per slot. The Int parameter from
 * AnimatedContent is ignored, so the text depends only on the captured slot.
 */
internal fun mealSlotContent(
  onShown: (MealSlot) -> Unit,
  slot: MealSlot
): @Composable AnimatedContentScope.(Int) -> Unit = {
  onShown(slot)
  val color = if (isHighlighted(slot)) {
    LocalAppColors.current.highlight
  } else {
    LocalAppColors.current.secondaryText
  }
  Text(
    text = stringResource(MealUtils.getMealTypeTextRes(slot.type)),
    modifier = Modifier.padding(horizontal = 40.dp),
    color = color,
    textAlign = TextAlign.End,
    style = LocalAppTypography.current.body
  )
}

/**
 * The NavBackStackEntry is ignored, so this route takes no arguments and always passes null as the
 * third argument.
 */
internal fun groupRouteContent(
  navController: NavHostController,
  parentNavController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  GroupScreen(navController, parentNavController, null)
}

/**
 * The receiver AnimatedContentScope is passed on as `this`, so the screen's shared-element
 * transitions are tied to this navigation animation.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
internal fun mealListRouteContent(
  sharedTransitionScope: SharedTransitionScope,
  navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  MealListScreen(sharedTransitionScope, this, navController, null)
}

// Title bar action showing a label with an optional "(count)" suffix; clickable only while enabled.
internal fun countedActionTitle(
  titleInfo: () -> Pair<Int, Boolean>,
  onAction: () -> Unit
): @Composable RowScope.(Modifier) -> Unit = { modifier ->
  val (count, enabled) = titleInfo()
  val onClick = remember(onAction) { { onAction() } }
  Text(
    text = stringResource(2131952202) + if (count > 0) "($count)" else "",
    modifier = modifier
      .align(Alignment.CenterVertically)
      .padding(end = 16.dp)
      .clickable(enabled = enabled, onClick = onClick),
    color = if (enabled) LocalAppColors.current.accent else LocalAppColors.current.secondaryText,
    style = LocalAppTypography.current.caption
  )
}

// Shown only for client members or nodes that can be managed.
internal fun groupManageAction(
  node: GroupNode?,
  onManage: (GroupNode?) -> Unit
): @Composable RowScope.(Modifier) -> Unit = { modifier ->
  if (node?.memberType == MemberType.ClientMember || node?.manageable == true) {
    // Keyed on both onManage and node, so the click lambda is rebuilt only when either changes.
    // Without this, a new lambda would be allocated on every recomposition.
    val onClick = remember(onManage, node) { { onManage(node) } }
    // Modifier order matters here. The 12dp start padding stays outside the clip and the click
    // area. The 4dp horizontal padding sits inside them, so the ripple is clipped to the small
    // shape and covers the label plus its inner padding.
    Text(
      text = stringResource(2131952171),
      modifier = modifier
        .padding(start = 12.dp)
        .clip(LocalAppShapes.current.small)
        .clickable(onClick = onClick)
        .padding(horizontal = 4.dp),
      color = LocalAppColors.current.accent,
      style = LocalAppTypography.current.caption
    )
  }
}

/**
 * The pager's page index is used directly as the images index. An index outside the list throws.
 */
internal fun imagePagerContent(
  images: ImmutableList<String>,
  onClick: () -> Unit
): @Composable PagerScope.(Int) -> Unit = { page ->
  com.bumptech.glide.c_2.e(images[page], Modifier, onClick)
}

// The bill screen is shown only when the back stack entry carries a bill id.
internal fun billDetailRouteContent(
  actions: BillActions,
  navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backEntry ->
  val viewModel: BillDetailViewModel = viewModel()
  val billId = backEntry.arguments?.getString("billId")
  val accountType = backEntry.arguments?.getString("accountType")
  if (billId != null) {
    // A missing accountType falls back to "MAIN_BILL". A non-null value that names no AccountType
    // constant makes valueOf throw.
    val type = AccountType.valueOf(accountType ?: "MAIN_BILL")
    // The view model is written on every recomposition, before the screen composes, so the screen
    // always reads the current entry's arguments. viewModel() here is scoped to the back stack
    // entry, so these fields persist for that destination.
    viewModel.billId = billId
    viewModel.accountType = type
    BillDetailScreen(viewModel, actions, navController)
  }
}

// The icon appears only on the second page.
internal fun secondPageIconAction(
  pagerState: PagerState,
  onClick: () -> Unit
): @Composable RowScope.(Modifier) -> Unit = { modifier ->
  if (pagerState.currentPage == 1) {
    // currentPage is zero-based, so 1 is the second page. The icon disappears as soon as the pager
    // settles elsewhere.
    ClickableIcon(2131231238, modifier, onClick = onClick)
  }
}
