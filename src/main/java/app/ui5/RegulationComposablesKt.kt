/*
 * Shows one Regulation: a top bar with a back card and the regulation's label, then a lazy list
 * with one clickable row per comment. RegulationScreen takes the regulation from a Hilt-provided
 * view model and, when there is one, hands it to RegulationContent together with navigation
 * callbacks. The file also holds rememberSaved, a remember variant that keeps its value in the
 * current SaveableStateRegistry under a key tied to the call site, and that reruns init() when its
 * inputs change. It also holds the error text for a value a registry can't store.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.popBackStackIfPresent
import app.navigation3.Navigator
import app.regulation.RegulationViewModel
import app.theme2.ColorPalette
import com.lorrara.android.data.model.Comment
import com.lorrara.android.data.model.Regulation

@Composable
fun RegulationScreen(
    navigator: Navigator,
    regulationViewModel: RegulationViewModel = hiltViewModel(),
) {
    val regulation = regulationViewModel.regulation
    if (regulation == null) {
        // With no regulation there is nothing to draw, so the screen leaves through the navigator
        // instead of rendering.
        navigator.popBackStackIfPresent()
    } else {
        RegulationContent(
            regulation = regulation,
            onBack = { navigator.onBack() },
            onSelect = { comment -> navigator.onSelectComment(comment) },
        )
    }
}

@Composable
fun RegulationContent(
    regulation: Regulation,
    onBack: () -> Unit,
    onSelect: (Comment) -> Unit,
) {
    Scaffold(
        topBar = {
            Column {
                // Back button
                Card(
                    modifier = Modifier.padding(start = 23.dp, top = 27.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(16.dp),
                    onClick = onBack,
                ) {
                    // A tint of Color.Unspecified applies no tint, so the drawable keeps its own
                    // colors.
                    Icon(
                        painter = painterResource(2131230976),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) lets the label take all remaining row width; a null label shows
                    // as empty text.
                    Text(
                        text = regulation.label.orEmpty(),
                        color = ColorPalette.Black.color,
                        fontSize = 23.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(start = 28.dp, top = 18.dp)
                            .weight(1.0f),
                    )
                }
            }
        },
    ) { _ ->
        Column {
            Text(
                text = "反馈详情",
                color = ColorPalette.Tertiary.color,
                fontSize = 13.sp,
                modifier = Modifier.padding(start = 21.dp, top = 15.dp),
            )

            Spacer(modifier = Modifier.size(6.dp))

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 15.dp, end = 15.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                contentPadding = PaddingValues(vertical = 30.dp),
            ) {
                // Each comment becomes its own lazy item, and tapping anywhere in its row passes
                // that comment to onSelect.
                regulation.commentArr.forEach { comment ->
                    item {
                        Row(
                            modifier = Modifier.clickable { onSelect(comment) },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // The color comes from the regulation, not the comment, so every row's
                            // bar has the same color; Red is used when fromCode returns null for
                            // the code.
                            val questionColor =
                                ColorPalette.fromCode(regulation.ratingColor)?.color
                                    ?: ColorPalette.Red.color

                            // A fixed 45 by 10 dp bar filled with the rating color by the Box
                            // inside it.
                            Card(
                                modifier = Modifier
                                    .size(width = 45.dp, height = 10.dp),
                                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                                shape = RoundedCornerShape(6.dp),
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(questionColor),
                                )
                            }

                            // The symbol depends only on comment.isPositive(): one mark for
                            // positive comments and another for the rest.
                            Text(
                                text = if (comment.isPositive())
                                    "\u2714"
                                else
                                    "\u2716",
                            )

                            Column(
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                            ) {
                                Text(
                                    text = comment.content.orEmpty(),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                                // The detail is trimmed first, so a null, empty or whitespace-only
                                // detail adds no second line.
                                comment.detail?.trim()?.let { detail ->
                                    if (detail.isNotEmpty()) {
                                        Text(
                                            text = detail,
                                            color = ColorPalette.Secondary.color,
                                            fontSize = 10.sp,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the error text for a value that a SaveableStateRegistry cannot store, telling the caller
 * to supply a custom Saver.
 */
fun cannotBeSavedMessage(value: Any): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

/**
 * The returned value survives saved-state restoration through the registry, and it survives
 * recomposition as long as the inputs stay element-wise equal.
 */
@Composable
fun <T : Any> rememberSaved(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T,
): T {
    // The key is derived from the composite key hash of this call site
    val key = currentCompositeKeyHash.toString(36)
    // With the out Any projection, restore would only accept Nothing, so the cast is needed to
    // pass the value restored from the registry back to the saver.
    @Suppress("UNCHECKED_CAST")
    val anySaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    // The holder is built once per call site: it takes a previously saved value under the key if
    // the registry has one, otherwise it calls init().
    val holder = remember {
        val restored = registry?.consumeRestored(key)?.let { anySaver.restore(it) }
        val initial = restored ?: init()
        SaveableHolder(anySaver, registry, key, initial, inputs)
    }
    // A change of inputs drops the held value. For example, stored inputs (1) against current
    // inputs (2) fail contentEquals, so init() runs again; a null held value also falls back to
    // init().
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    // After the composition succeeds, the holder is updated with the current value and inputs. The
    // lambda is remembered on those same keys, so the same instance is reused while none of them
    // change.
    SideEffect(
        remember(holder, anySaver, registry, key, value, inputs) {
            { holder.update(anySaver, registry, key, value, inputs) }
        },
    )
    return value
}
