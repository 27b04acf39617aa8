/*
 * Lays out the meal card inside a caller's ConstraintLayout. The icon anchors the top-left corner,
 * and the title runs from the icon to either the tag or the parent's end. The amount sits
 * vertically centred on the start edge, with the footer hanging below it. Two inputs steer the
 * layout: category chooses a font glyph or a drawable icon, and visible both shows the tag and
 * moves the title's end constraint, so one state read drives both.
 */
package app.checkout.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.balance.api.BalanceType
import app.theme2.ColorPalette
import app.theme2.color
import app.ui5.StyledText

/**
 * Content of the meal card's constraint layout: an icon, the title, an optional tag,
 * an optional footer line and the large amount text.
 */
@Composable
fun ConstraintLayoutScope.MealCardContent(
    category: String?,
    label: String,
    subtitle: String?,
    footer: String?,
    badge: String,
    visible: MutableState<Boolean>,
) {
    // All five refs are created on every call, but tagRef and footerRef are only bound when their
    // Text is emitted, and the title links to tagRef only under the same visible check.
    val (iconRef, titleRef, amountRef, footerRef, tagRef) = createRefs()
    // The category string is matched against the type of MEAL_POINT, and a null category or any
    // other value falls through to the tinted drawable icon.
    if (category == BalanceType.MEAL_POINT.type) {
        // Meal points are shown as a glyph from the icon font instead of a drawable
        Text(
            "\uea01",
            modifier = Modifier.constrainAs(iconRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            style = TextStyle(
                color = Color(0xFFF5F5F5),
                fontSize = 22.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(2131296270)),
                letterSpacing = 0.22.em,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
        )
    } else {
        Icon(
            painter = painterResource(2131231132),
            contentDescription = "card",
            modifier = Modifier.constrainAs(iconRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            tint = ColorPalette.Primary.color,
        )
    }
    Text(
        label,
        modifier = Modifier.constrainAs(titleRef) {
            start.linkTo(iconRef.end)
            top.linkTo(iconRef.top)
            // Reading visible.value here makes this constraint recompose with that state. When it
            // is true the title ends at the tag's start, otherwise at the parent's end, and
            // fillToConstraints makes it take exactly that span, ellipsizing on one line.
            end.linkTo(if (visible.value) tagRef.start else parent.end)
            width = Dimension.fillToConstraints
        },
        color = ColorPalette.Primary.color,
        fontSize = 15.sp,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        maxLines = 1,
    )
    if (visible.value) {
        // Precondition: whenever visible is true, subtitle must be non-null, or the !! throws a
        // NullPointerException during composition.
        Text(
            subtitle!!,
            modifier = Modifier
                .background(ColorPalette.Yellow.color, RoundedCornerShape(11.dp))
                .padding(horizontal = 12.dp, vertical = 2.dp)
                .constrainAs(tagRef) {
                    // The tag follows the title and is centred on it by linking both its top and
                    // bottom to the title's edges. Its background pill and padding come before
                    // constrainAs, so the padding sits inside the yellow shape.
                    start.linkTo(titleRef.end)
                    top.linkTo(titleRef.top)
                    bottom.linkTo(titleRef.bottom)
                },
            color = ColorPalette.Surface.color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
    // Both null and empty footers skip the line, and the null check lets footer be passed to Text
    // as a non-null String.
    if (!footer.isNullOrEmpty()) {
        Text(
            footer,
            modifier = Modifier
                .constrainAs(footerRef) {
                    // The footer hangs from the amount rather than the title, so it moves with the
                    // centred amount, and padding after constrainAs adds 10 dp above and below.
                    top.linkTo(amountRef.bottom)
                    start.linkTo(parent.start)
                }
                .padding(vertical = 10.dp),
            color = ColorPalette.Secondary.color,
            fontSize = 12.sp,
        )
    }
    StyledText(
        Modifier.constrainAs(amountRef) {
            start.linkTo(parent.start)
            // The amount is centred in the whole parent rather than chained below the title, and
            // the footer depends on this ref, so moving it moves the footer too.
            centerVerticallyTo(parent)
        },
        badge,
        ColorPalette.Primary.color,
        6,
        TextStyle(
            fontSize = 54.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = displayFontFamily,
            lineHeight = 48.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
        ),
        0L,
        0L,
    )
}
