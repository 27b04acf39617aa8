/*
 * Renders a cafeteria order's waiting card and, when needed, a login prompt, from data the view
 * model reads once from navigation state. The card shows the product image, the restaurant name, a
 * combined pickup code and lines that depend on the call status. The status comes from matching
 * the raw callStatus against the CafeteriaCallStatus entry values. A value that matches no entry
 * falls back to UnKnown, which draws nothing below the code. The back icon finishes the hosting
 * activity, and only the login tap goes through the navigator.
 */
package app.cafeteria

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.cart.detail.drawableResource
import app.cart.detail.getSuitableImage
import app.model.CafeteriaCallStatus
import app.navigation.MobileNavigation
import app.navigation3.navigateTo
import androidx.navigation.NavHostController as Navigator
import app.theme.CafeteriaDesignTokens
import app.theme.AppTheme.colors as appColors
import app.theme.AppTheme.shapes as appShapes
import app.theme.AppTheme.typography as appTypographies
import app.ui.AsyncImage
import app.ui.NavigationIcon
import app.ui.ResourceImage
import app.ui.cardShadow
import app.ui.noEffectClickable
import app.ui.transparentTopAppBarColors
import app.widget.TitleText
import app.widget.rememberImageModel
import com.lorrara.android.R
import com.lorrara.android.data.model.CafeteriaCallBizData.CafeteriaWaitingBizData

/**
 * Back navigation leaves the whole activity instead of popping the navigator's back stack, so on
 * this screen the arrow acts as an exit; the top bar has an empty title and transparent colors.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CafeteriaWaitingScreen(
    navigator: Navigator,
    viewModel: CafeteriaWaitingViewModel = hiltViewModel(),
) {
    // The composition-local activity is cast to a non-null Activity, so this screen must be hosted
    // inside an Activity.
    val activity = LocalActivity.current as Activity
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("") },
                navigationIcon = {
                    NavigationIcon(
                        tint = appColors.primary,
                        onClick = {
                            activity.finish()
                        }
                    )
                },
                colors = transparentTopAppBarColors(),
            )
        },
    ) {
        // The scaffold's inner padding is passed down so the content starts below the top bar.
        CafeteriaWaitingContent(
            data = viewModel.waitingData, needLogin = viewModel.needLogin, Modifier.padding(it),
            onLogin = {
                navigator.navigateTo(MobileNavigation.Login)
            })
    }
}

/**
 * Renders only from its parameters and reports the login tap through onLogin, so it holds no state
 * of its own apart from the scroll position.
 */
@Composable
fun CafeteriaWaitingContent(
    data: CafeteriaWaitingBizData,
    needLogin: Boolean,
    modifier: Modifier,
    onLogin: () -> Unit
) {
    // The column scrolls vertically and adds IME padding, so the prompt at the bottom can still be
    // reached on short screens or while a keyboard is open.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The platform Drawable is loaded on every composition and then painted by hand in
        // drawBehind, because a Drawable cannot be passed to the Compose background modifier.
        val background: Drawable = drawableResource(R.drawable.cafeteria_waiting_background)
        Box(
            modifier = Modifier
                .padding(start = 32.dp, top = 76.dp, end = 32.dp)
                .fillMaxWidth()
                .height(484.dp)
                .cardShadow()
                .background(appColors.backgroundPrimary, appShapes.large)
                .drawBehind {
                    // Stretch the background drawable over the whole card
                    background.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                    // drawBehind comes after the rounded color fill in the chain, so the drawable
                    // paints over that fill but under the card's children.
                    drawIntoCanvas { background.draw(it.nativeCanvas) }
                }
        ) {
            // Sizes scale with the screen width relative to a 375dp wide design
            Box(
                modifier = Modifier
                    .width((LocalConfiguration.current.screenWidthDp * 360 / 375f).dp)
                    .offset(x = 31.dp, y = (-80).dp)
            ) {
                // The image is square and sized from the screen width. On a 375dp screen the
                // container is 360dp wide and the image asks for 450dp. On a 414dp screen these
                // become about 397dp and 497dp.
                val imageModifier = Modifier
                    .aspectRatio(1f)
                    .width((LocalConfiguration.current.screenWidthDp * 450 / 375f).dp)
                // Default product images use bundled artwork filling the width. Otherwise the most
                // suitable entry from the product's image list is loaded asynchronously.
                if (data.productImage.isDefault) {
                    ResourceImage(
                        R.drawable.cafeteria_call,
                        modifier = imageModifier,
                        contentScale = ContentScale.FillWidth
                    )
                } else {
                    AsyncImage(
                        rememberImageModel(data.productImage.images.getSuitableImage()),
                        modifier = imageModifier,
                    )
                }
            }
            // Aligned to the card's bottom-start, so the text stacks upward from the bottom edge
            // and can overlap the image when the text is tall.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(vertical = 30.dp),
            ) {
                TitleText(data.restaurantName, PaddingValues(horizontal = 30.dp), null)
                // The code joins the two values with a hyphen, so a restaurant code "A" and a call
                // code "12" display as "A-12".
                Text(
                    text = "${data.restaurantCode}-${data.callCode}",
                    modifier = Modifier.padding(horizontal = 30.dp),
                    color = appColors.textPrimary,
                    style = appTypographies.numberSBold26,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // If callStatus equals no entry's value, for example a status the app does not
                // know yet, the result is UnKnown and this branch area stays empty.
                when (CafeteriaCallStatus.entries.firstOrNull { it.value == data.callStatus }
                    ?: CafeteriaCallStatus.UnKnown) {
                    CafeteriaCallStatus.UnKnown -> {}
                    // While the dish is being made, the label and arrow use the primary color and
                    // are followed by the queue position and a reminder of the code.
                    CafeteriaCallStatus.Making -> {
                        Row(
                            modifier = Modifier.padding(horizontal = 30.dp),
                        ) {
                            ResourceImage(
                                R.drawable.arrow_down,
                                tint = appColors.primary,
                            )
                            Text(
                                text = stringResource(R.string.making_dish_by_cafeteria),
                                modifier = Modifier.padding(start = 4.dp),
                                style = appTypographies.textNormal14,
                                color = appColors.primary,
                            )
                        }
                        // Only waitingNumber gets the token span style. The trailing space and the
                        // appendix use the base numberSBold22 style, and maxLines 1 keeps the line
                        // from wrapping.
                        Text(
                            modifier = Modifier.padding(horizontal = 30.dp),
                            text = buildAnnotatedString {
                                withStyle(CafeteriaDesignTokens.numberSBold22TextStyle.toSpanStyle()) {
                                    append(data.waitingNumber)
                                }
                                append(" ")
                                append(stringResource(R.string.place_in_line_appendix))
                            },
                            color = appColors.textPrimary,
                            maxLines = 1,
                            style = appTypographies.numberSBold22,
                        )
                        // restaurantCode is inserted into the code_remind format string, so the
                        // resource must contain a matching placeholder.
                        Text(
                            modifier = Modifier.padding(horizontal = 30.dp),
                            text = stringResource(R.string.code_remind, data.restaurantCode),
                            style = appTypographies.textNormal14,
                            color = appColors.primary,
                        )
                    }

                    // Once the order is being called, the arrow and label switch to warning1,
                    // while the reminder text stays primary. No queue position is shown.
                    CafeteriaCallStatus.Calling -> {
                        Row(
                            modifier = Modifier.padding(horizontal = 30.dp),
                        ) {
                            ResourceImage(
                                R.drawable.arrow_down,
                                tint = appColors.warning1,
                            )
                            Text(
                                text = stringResource(R.string.cafeteria_calling),
                                modifier = Modifier.padding(start = 4.dp),
                                style = appTypographies.textNormal14,
                                color = appColors.warning1,
                            )
                        }
                        Text(
                            modifier = Modifier.padding(horizontal = 30.dp),
                            text = stringResource(R.string.code_calling_remind, data.restaurantCode),
                            style = appTypographies.textNormal14,
                            color = appColors.primary,
                        )
                    }
                }
            }
        }
        // The weight spacer pushes the login prompt toward the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // The padding, clip, clickable and padding order gives a 12dp outer margin and a rounded
        // tap area. That area includes another 12dp of inner padding, so the touch target is
        // larger than the text.
        if (needLogin) {
            Text(
                modifier = Modifier
                    .padding(12.dp)
                    .clip(appShapes.small)
                    .noEffectClickable(onLogin)
                    .padding(12.dp),
                text = stringResource(R.string.cafeteria_has_joined_please_login),
                style = appTypographies.textMedium14,
                color = appColors.primary,
            )
        }
    }
}
