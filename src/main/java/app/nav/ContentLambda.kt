/*
 * Renders one of seven composables chosen by switchId, unpacking five untyped slots plus the flag
 * into that composable's arguments. The caller must put in each slot the type the chosen branch
 * casts it to. A mismatch throws ClassCastException when invoke runs during composition. What each
 * slot means depends on the branch, and branch 5 and the fallback read the slots in a different
 * order from the rest.
 */
package app.nav

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorrara.android.ai.code.BrivoRa
import app.checkout.api.CommonResponse
import app.order.model.CafeteriaOrder
import app.order.model.TakeawayOrderItem
import app.order.ui.OrderCard
import app.cart.detail.CommonContent
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.common.AppTextField
import app.ui.common.clickableArea
import app.ui.common.createKeyboardOptions
import app.widget.EmailTextField
import app.widget.ListSection
import app.user.UserInfoContent

/**
 * switchId values 0 to 5 pick a branch and any other value falls to the last one; every branch
 * passes flag on.
 */
class ContentLambda(
    private val switchId: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?
) {
    @Composable
    operator fun invoke() {
        when (switchId) {
            0 -> {
                val context = first as Context
                val code = second as String
                // A cast to a function type checks only the arity at runtime because parameter
                // types are erased, so a lambda with another argument type passes here and fails
                // later when called.
                val onCode = third as (BrivoRa) -> Unit
                val onText = fourth as (String) -> Unit
                val content = fifth as @Composable (String) -> Unit
                BrivoRaScreen(context, code, flag, onCode, onText, content)
            }
            1 -> {
                val modifier = first as Modifier
                // The list type argument is erased as well, so only the CommonResponse class is
                // checked here.
                val response = second as CommonResponse<List<CafeteriaOrder>?>
                val onPrimary = third as () -> Unit
                val onSecondary = fourth as () -> Unit
                val onTertiary = fifth as () -> Unit
                EmailTextField(modifier, response, flag, onPrimary, onSecondary, onTertiary)
            }
            2 -> {
                val modifier = first as Modifier
                val order = second as CafeteriaOrder
                val onPrimary = third as () -> Unit
                val onSecondary = fourth as () -> Unit
                val onTertiary = fifth as () -> Unit
                OrderCard(modifier, order, flag, onPrimary, onSecondary, onTertiary)
            }
            3 -> {
                val modifier = first as Modifier
                val value = second as String
                val onValueChange = third as (String) -> Unit
                val onDone = fourth as () -> Unit
                // In this branch fifth holds the placeholder text, not a callback.
                val placeholder = fifth as String
                // Phone number field with a fixed "+86" prefix drawn over its start
                Box {
                    // The field is drawn first so the following Box sits on top of it. The 78.dp
                    // start padding keeps typed text clear of the icon at 58.dp and the prefix at
                    // 24.dp.
                    AppTextField(
                        value = value,
                        modifier = modifier.align(Alignment.CenterStart).fillMaxSize(),
                        placeholder = placeholder,
                        contentPadding = PaddingValues(78.dp, 14.dp, 0.dp, 0.dp),
                        textStyle = LocalAppTypography.current.bodyText,
                        keyboardOptions = createKeyboardOptions(4, flag),
                        keyboardActions = KeyboardActions(onDone = { onDone() }),
                        onTextLayout = { },
                        onValueChange = { onValueChange(it) }
                    )
                    // This Box fills only the height and wraps its width, so it overlays the start
                    // of the field.
                    Box(modifier = Modifier.fillMaxHeight()) {
                        Icon(
                            painter = painterResource(2131231411),
                            contentDescription = "",
                            modifier = Modifier.padding(start = 58.dp).align(Alignment.CenterStart).fillMaxHeight(),
                            tint = LocalAppColors.current.iconTint
                        )
                        Box(
                            modifier = Modifier.fillMaxHeight().clickableArea(true) { },
                            contentAlignment = Alignment.CenterStart
                        ) {
                            Text(
                                text = "+86",
                                modifier = Modifier.padding(start = 24.dp, end = 8.dp),
                                color = LocalAppColors.current.textPrimary,
                                style = LocalAppTypography.current.bodyText
                            )
                        }
                    }
                }
            }
            4 -> {
                val item = first as TakeawayOrderItem
                val firstText = second as String
                val secondText = third as String
                val thirdText = fourth as String
                val fourthText = fifth as String
                // The argument order differs from the slot order: flag goes fourth, between
                // secondText and thirdText.
                CommonContent(item, firstText, secondText, flag, thirdText, fourthText)
            }
            5 -> {
                // Here the modifier comes from the third slot. first and second go to ListSection
                // uncast, so ListSection decides how to read them.
                val modifier = third as Modifier
                val onPrimary = fourth as () -> Unit
                val onSecondary = fifth as () -> Unit
                ListSection(first, flag, second, modifier, onPrimary, onSecondary)
            }
            else -> {
                // The fallback reads its text from second and its first callback from first, so
                // any unmatched switchId needs a () -> Unit in first.
                val text = second as String
                val onPrimary = first as () -> Unit
                val onSecondary = third as () -> Unit
                val onTertiary = fourth as () -> Unit
                val onQuaternary = fifth as () -> Unit
                UserInfoContent(flag, text, onPrimary, onSecondary, onTertiary, onQuaternary)
            }
        }
    }
}
