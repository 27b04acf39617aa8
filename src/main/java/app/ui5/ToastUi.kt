/*
 * Shows a centred toast text while a ScreenState's show flag is set and hides it by clearing that
 * flag. ToastMessage counts seconds down in an effect and calls back on timeout. ToastDialog's
 * callback copies the state with show false and then calls onDismiss. ToastDialog also launches
 * ToastTimeoutHider with the same state and calls onDismiss when it returns. A separate helper
 * builds a ViewModel by reflection through its no-argument constructor.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import app.checkout.ui2.ScreenState
import app.checkout.ui2.ToastTimeoutHider
import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.coroutines.delay

@Composable
internal fun ToastDialog(screenState: ScreenState, onDismiss: () -> Unit = {}) {
    // Reading state.value subscribes this composable to the flag. Clearing show removes the toast,
    // and both effects leave composition and are cancelled.
    if (screenState.state.value.show) {
        SdkLog.log("Toast", "Toast onDismiss 1")
        ToastMessage(screenState.state.value.text) {
            screenState.state.value = screenState.state.value.copy(show = false)
            onDismiss()
        }
        // The key is the constant true, so the effect starts once each time the toast appears and
        // is not restarted by recomposition.
        LaunchedEffect(true) {
            ToastTimeoutHider({}, screenState)
            onDismiss()
        }
    }
}

@Composable
internal fun ToastMessage(text: String, onTimeout: () -> Unit) {
    // Seconds left before the toast hides itself
    val remainingSeconds = remember { mutableLongStateOf(2L) }

    // Starting from 2, the loop waits twice, about two seconds in total, before onTimeout runs. A
    // value already at 0 calls onTimeout at once.
    LaunchedEffect(true) {
        while (remainingSeconds.longValue > 0) {
            delay(1000)
            remainingSeconds.longValue--
        }
        onTimeout()
    }
    Box(Modifier.fillMaxSize()) {
        Box(Modifier.width(270.dp).align(Alignment.Center)) {
            val textStyle = MaterialTheme.typography.titleLarge.copy(fontSize = 15.sp, fontWeight = FontWeight.Bold)
            // Each text layout resets the countdown to 2, so any relayout restarts the full two
            // seconds.
            Text(
                text,
                modifier = Modifier.widthIn(min = 144.dp).align(Alignment.Center)
                    .background(Color.Black.copy(alpha = 0.8f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                onTextLayout = { remainingSeconds.longValue = 2L },
                style = textStyle,
            )
        }
    }
}

/**
 * getDeclaredConstructor finds only a no-argument constructor. Its absence, an abstract class or
 * an inaccessible constructor are each rethrown as a RuntimeException naming the class. Other
 * failures pass through unwrapped, such as a class that is not a ViewModel failing the cast.
 */
internal fun createViewModel(param: Class<*>): ViewModel {
    try {
        val constructor = param.getDeclaredConstructor()
        return constructor.newInstance()!! as ViewModel
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $param", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $param", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $param", e)
    }
}
