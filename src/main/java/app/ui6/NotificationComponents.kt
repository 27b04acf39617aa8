/*
 * Compose UI for a notice sheet and a countdown banner, plus plain-function wrappers that take a
 * Composer and change flags and run the composables through invokeComposable. MessageCard shows
 * one UINotice under a fixed header that holds a close icon, and the header's shadow depends on
 * how far the notice body has scrolled. CountdownBanner reads an end time left by the previous
 * back-stack entry and is drawn only after an effect inside SessionGuard finds that time in the
 * future. It then shows the remaining days, rounded, with the day text in the accent colour.
 * Closing it by icon, button, back press or a positive scroll delta hides it and calls
 * sessionViewModel.dismiss.
 */
package app.ui6

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui4.ClickableIcon
import app.components.PrimaryButton
import app.components.elevated
import app.components.isScrolledPast
import app.components.minContentHeight
import app.ui4.scrolledShadow as scrollShadow
import app.cart.detail.screenInsetsPadding as systemBarsInset
import app.components.withShape
import app.theme.AppTheme
import app.designsystem.pxToDp
import app.navigation.RouteController
import app.order.model.UINotice
import app.scaffold.SessionGuard
import app.session2.SessionViewModel
import app.theme.LocalExtendedColors
import app.ui5.MarkdownLinkText
import org.koin.androidx.compose.koinViewModel
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import java.time.Instant
import kotlin.math.roundToInt

/**
 * 通知相关的UI组件集合类
 * 提供消息卡片、倒计时横幅等UI组件
 */
object NotificationComponents {

    /**
     * 消息卡片组件
     * 支持关闭、标记已读、高亮显示等功能
     */
    @Composable
    fun MessageCard(
        message: UINotice,
        highlighted: Boolean,
        onDismissAction: () -> Unit,
        onMarkReadAction: () -> Unit,
        onUrlClick: (String) -> Unit,
    ) {
        val scrollState = rememberScrollState()
        // The header's scrollShadow receives this flag, which isScrolledPast derives from the
        // body's scrollState with a threshold of 8.
        val scrolled = isScrolledPast(scrollState, 8)
        // 卡片高度为窗口高度的 63.3%
        val cardHeight = pxToDp(LocalWindowInfo.current.containerSize.height * 0.633f)

        // The column's height is fixed, so long notice content has to scroll within the body
        // through scrollState instead of making the card taller.
        Column(
            modifier = Modifier
                .height(cardHeight)
                .fillMaxWidth()
                .background(LocalExtendedColors.current.sheetBackground)
                .systemBarsInset()
        ) {
            // The header's shadow reacts to the body's scrolling because scrolled is computed from
            // the same scrollState the body uses below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .scrollShadow(scrolled)
                    .background(LocalExtendedColors.current.sheetBackground)
            ) {
                ClickableIcon(
                    2131231269,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(vertical = 12.dp),
                    onClick = onDismissAction,
                )
            }

            ConstraintLayout(modifier = Modifier.padding(horizontal = 16.dp)) {
                val (title, body) = createRefs()
                Text(
                    message.title,
                    modifier = Modifier.constrainAs(title) { top.linkTo(parent.top) },
                    fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal,
                )
                // Uses the same scrollState as isScrolledPast above, which ties body scrolling to
                // the header shadow; a tap on this column calls onMarkReadAction.
                Column(
                    modifier = Modifier
                        .constrainAs(body) { top.linkTo(title.bottom) }
                        .verticalScroll(scrollState)
                        .clickable(onClick = onMarkReadAction)
                ) {
                    // Link taps in the notice content are forwarded unchanged to onUrlClick.
                    MarkdownLinkText(
                        message.content, false, onUrlClick = onUrlClick,
                    )
                    Text(
                        message.time,
                    )
                }
            }
        }
    }

    /** [MessageCard] in the compiled form the notice sheet and the notice list call it by. */
    @Suppress("UNCHECKED_CAST")
    fun noticeSheet(
        message: UINotice?, highlighted: Boolean, onDismissAction: Function0<*>?, onMarkReadAction: Function0<*>?,
        onUrlClick: Function1<*, *>?, composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) {
        // message!! throws NullPointerException for a null notice, a null callback becomes a
        // no-op, and onUrlClick is cast unchecked so the tapped URL string is passed through.
        MessageCard(message!!, highlighted, { onDismissAction?.invoke() }, { onMarkReadAction?.invoke() },
            { (onUrlClick as ((String) -> Any?)?)?.invoke(it) })
    }

    /**
     * Forwards every argument unchanged to noticeSheet.
     */
    fun NoticeCard(
        message: UINotice?, highlighted: Boolean, onDismissAction: Function0<*>?, onMarkReadAction: Function0<*>?,
        onUrlClick: Function1<*, *>?, composer: Composer, changed: Int,
    ) = noticeSheet(message, highlighted, onDismissAction, onMarkReadAction, onUrlClick, composer, changed)

    /**
     * 倒计时横幅组件
     * 用于计算剩余天数并显示
     */
    /** The compiled-form call (the banner's route): a null view model is the default one. */
    fun CountdownBanner(controller: RouteController, sessionViewModel: SessionViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            // The branch is needed because passing null cannot trigger the default argument;
            // omitting the parameter lets koinViewModel() supply it.
            if (sessionViewModel == null) CountdownBanner(controller) else CountdownBanner(controller, sessionViewModel)
        }

    /**
     * JvmName gives this composable a JVM name separate from the plain CountdownBanner function
     * above, whose Kotlin name is the same.
     */
    @Composable
    @JvmName("CountdownBannerComposable")
    fun CountdownBanner(
        controller: RouteController,
        sessionViewModel: SessionViewModel = koinViewModel(),
    ) {

        // 使用remember来缓存倒计时状态
        // The time the deletion becomes permanent (epoch ms), which the page that opened the sheet left as "time".
        var endTime by remember { mutableLongStateOf(controller.previousBackStackEntry?.savedStateHandle?.get<Long>("time") ?: 0L) }
        // Starts as false, so nothing below the early return is drawn until the effect sets
        // visibility.
        var isVisible by remember { mutableStateOf(false) }

        SessionGuard(controller) {
            // Keyed on endTime, so visibility is recomputed only when endTime changes, not as time
            // passes; for example, a missing "time" entry gives 0L, which makes the banner
            // invisible.
            LaunchedEffect(endTime) {
                isVisible = endTime > Instant.now().toEpochMilli()
            }
        }

        // This one lambda serves the close icon, the back handler, the scroll gesture and the
        // button, so every close path hides the banner and dismisses it through the view model.
        val onClose: () -> Unit = {
            isVisible = false
            sessionViewModel.dismiss(controller)
        }
        // Registered before the early return, so back presses are intercepted even while the
        // banner is hidden.
        BackHandler { onClose() }

        val scrollableState = rememberScrollableState { delta ->
            if (delta > 0f) onClose()
            // Returning delta unchanged reports the whole scroll delta as consumed.
            delta
        }

        // The return comes after every remember call above, so that state keeps its slots across
        // recompositions whether or not the banner is shown.
        if (!isVisible) return

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minContentHeight())
                .scrollable(scrollableState, Orientation.Vertical),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .height(56.dp)
            ) {
                ClickableIcon(
                    2131231269,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(vertical = 12.dp),
                    onClick = onClose,
                )
            }

            Text(
                stringResource(2131951652),
                modifier = Modifier.padding(start = 32.dp, top = 64.dp, end = 32.dp),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.title,
            )

            // The current time is read on each recomposition, so the day count changes only when
            // something else recomposes this composable.
            val nowMs = Instant.now().toEpochMilli()
            val endMs = endTime
            // Integer division truncates to whole seconds; for example, an end time 3 days and 13
            // hours ahead gives 306000.
            val seconds = (endMs - nowMs) / 1000L
            // Seconds are converted to days as a float and then rounded; for example, 306000 /
            // 86400 ≈ 3.54, which roundToInt turns into 4.
            val daysText = stringResource(2131952109, (seconds / 60 / 60 / 24.0f).roundToInt())
            val fullText = stringResource(2131951825, daysText)
            // 高亮显示天数部分
            val start = fullText.indexOf(daysText)
            // The span covers the first occurrence of daysText; for example, a match at index 10
            // of a 6-character daysText styles the range 10 to 16, with the end exclusive.
            val end = daysText.length + start
            Text(
                buildAnnotatedString {
                    append(fullText)
                    // This span overrides the Text's textSecondary colour only for the days range.
                    addStyle(SpanStyle(color = AppTheme.colors.accent), start, end)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 8.dp, end = 32.dp),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )

            // weight(1f) takes the Column's leftover height, which heightIn(min =
            // minContentHeight()) helps create, and BottomCenter places the button at the bottom
            // of it.
            Box(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.BottomCenter,
            ) {
                PrimaryButton(
                    stringResource(2131952398),
                    onClose,
                    Modifier
                        .elevated(0)
                        .padding(bottom = 60.dp)
                        .fillMaxWidth()
                        .height(56.dp)
                        .withShape(AppTheme.shapes.button),
                    buttonColor = AppTheme.colors.buttonBackground,
                    textColor = AppTheme.colors.accent,
                    textStyle = AppTheme.typography.button,
                )
            }
        }
    }
}
