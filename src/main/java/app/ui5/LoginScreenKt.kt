/*
 * Connects EmailViewModel to a stateless email entry screen. State and callbacks flow down, and
 * one-off events are routed back through the view model with the message host and NavController.
 * The content shares a coroutine scope and a bottom sheet state between the field section and the
 * suffix picker, so both drive the same sheet. The helpers parse motion easing theme attributes,
 * navigate to the email page with encoded arguments, read integer theme values, and decode ZigZag
 * integers.
 */
package app.ui5

import android.animation.TimeInterpolator
import android.content.Context
import android.util.TypedValue
import android.view.animation.AnimationUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import account.join.FieldScreenContent
import app.auth3.SceneText
import app.auth4.LoadedResultState
import app.auth7.EmailViewModel
import app.checkout.lambda.ComposeScreenFunction
import app.event.ObserveEvents
import app.navigation3.EmailPage
import app.order.ScreenSectionLambda
import app.settings.AccountAction
import app.settings.LoginFlow
import app.cart.detail.TextFormatUtils
import app.ui4.MessageHost
import app.ui4.TopBarScaffold
import app.ui4.rememberMessageState
import app.ui4.showToggle
import java.util.regex.Pattern
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

@Composable
fun EmailScreen(
    navController: NavController,
    viewModel: EmailViewModel = hiltViewModel(),
) {
    val messageState = rememberMessageState()
    // Events are handled by the view model, which gets the message state for feedback and the
    // NavController for navigation.
    ObserveEvents(viewModel.events) { event ->
        viewModel.handleEvent(event, messageState, navController)
    }
    Box {
        val uiState = collectState(viewModel.uiState).value
        // The title is the same in both scenes; only the tips string depends on whether the flow
        // is EMAIL_REGISTER.
        val sceneText = when (viewModel.scene) {
            LoginFlow.EMAIL_REGISTER -> SceneText(stringResource(2131952206), stringResource(2131952380))
            else -> SceneText(stringResource(2131952206), stringResource(2131953087))
        }
        // Converting to a persistent list hands Compose an immutable list type.
        val suffixes = viewModel.suffixes.toPersistentList()
        val email = viewModel.email.value
        val error = viewModel.errorText.value
        val hint = viewModel.hintText.value
        EmailScreenContent(
            sceneText,
            email,
            error,
            hint,
            uiState.result is LoadedResultState,
            suffixes,
            { navController.popBackStack() },
            { viewModel.onEmailChange(it) },
            { viewModel.onSuffixClick(it) },
            { viewModel.onSuffixSelected(it) },
            { viewModel.onNext(navController) },
        )
        // Placed after the content in the Box so that messages draw on top of it.
        MessageHost(messageState)
    }
}

@Composable
fun EmailScreenContent(
    sceneText: SceneText,
    email: String,
    error: String,
    hint: String,
    isLoaded: Boolean,
    suffixes: PersistentList<String>,
    onBack: () -> Unit,
    onEmailChange: (String) -> Unit,
    onSuffixClick: (String) -> Unit,
    onSuffixSelected: (String) -> Unit,
    onNext: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The sheet starts hidden; scope and sheetState are passed to both the section and the picker
    // so either can open or close it.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    TopBarScaffold(
        sceneText.title,
        sceneText.tips,
        onBack,
        { FieldScreenContent(email, isLoaded, onNext) },
        {
            ScreenSectionLambda(
                email, error, hint, suffixes, onEmailChange, onSuffixClick, scope,
                sheetState, onNext
            )
        }
    )
    showToggle(
        sheetState,
        Color.Transparent,
        null
    ) {
        ComposeScreenFunction(suffixes, scope, sheetState, onSuffixSelected)
    }
}

/**
 * Rejects values outside 0..1, so "0.4" passes and "1.2" throws; a non-numeric string fails
 * earlier in toFloat.
 */
fun parseControlPoint(ss: Array<String>, i1: Int): Float {
    val float = ss.get(i1).toFloat()
    if (float < 0.0f || float > 1.0f) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: " + float
        )
    }
    return float
}

/**
 * Route arguments carry OperateType and scene, and the email goes in a separate map after
 * TextFormatUtils.encode.
 */
fun trackOperation(navController: NavController, operateType: AccountAction, scene: LoginFlow, s: String?) {
    navController.navigate(
        EmailPage.page.build(
            mapOf(
                Pair(
                    "OperateType",
                    operateType
                ), Pair("scene", scene)
            ), mapOf(Pair("email", TextFormatUtils.encode(s)))
        )
    )
}

fun isCallSyntax(s: String, s1: String): Boolean {
    // For s "path(M0,0)" and s1 "path" this is true; a space before the parenthesis makes it
    // false.
    return s.startsWith("$s1(") && s.endsWith(")")
}

fun getThemeIntOr(context: Context, i1: Int, i2: Int): Int {
    val value = CellUtils.resolveTypedValue(i1, context)
    // Type 16 is TypedValue.TYPE_INT_DEC; unresolved attributes and other types return i2.
    return if (value != null && value.type == 16) value.data else i2
}

fun resolveMotionEasing(
    context: Context,
    i1: Int,
    defaultInterpolator: TimeInterpolator,
): TimeInterpolator {
    val value = TypedValue()
    // An attribute the theme does not define yields the default interpolator.
    if (!context.getTheme().resolveAttribute(i1, value, true)) {
        return defaultInterpolator
    }
    // Type 3 is TypedValue.TYPE_STRING; other types throw.
    if (value.type != 3) {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
    }
    val s = (value.string as CharSequence?).toString()

    if (isCallSyntax(
    s, "cubic-bezier"
)
) {
        // Offset 13 skips "cubic-bezier(", so "cubic-bezier(0.4,0,0.2,1)" splits into four values.
        val split = Pattern.compile(",").split(s.substring(13, s.length - 1))
        if (split.size != 4) {
            throw IllegalArgumentException(
                "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + split.size
            )
        }
        return PathInterpolatorCompat.create(

            parseControlPoint(split, 0), parseControlPoint(split, 1), parseControlPoint(split, 2), parseControlPoint(
                split, 3
            )
        )
    }
    if (isCallSyntax(
    s, "path"
)
) {

        // Offset 5 skips "path(", leaving the raw path data.
        return PathInterpolatorCompat.create(

            PathParser.createPathFromPathData(
                s.substring(5, s.length - 1)
            )
        )
    } else {

        // Any other string is treated as an interpolator resource, loaded through the value's
        // resourceId.
        return AnimationUtils.loadInterpolator(context, value.resourceId)
    }
}

// ZigZag decoding: maps 0, 1, 2, 3, ... back to 0, -1, 1, -2, ...
fun decodeZigZag(zigzag: Int): Int {

    // Example: 3 gives (3 ushr 1)=1 xor -(1)=-1, which is -2; 4 gives 2 xor 0, which is 2.
    return zigzag ushr 1 xor -(zigzag and 1)
}
