/*
 * Renders a CellBlock as a tappable area; when tapped and the block has nested rows, the area
 * fades out and the rows appear as a grid of recursively rendered CellBlockItems. Each item keeps
 * its own remembered flag, so nested items open independently of their parent. A separate helper
 * raises a parse error naming a missing field.
 */
@file:JvmName("CellBlockComposablesKt")

package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.apollographql.apollo.exception.ApolloParseException as ResponseParseException
import com.apollographql.apollo.api.json.JsonReader
import com.lorrara.checkout.android.balance.api.CellBlock

@Composable
fun CellBlockItem(
    block: CellBlock,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // Only the click handler writes this flag, so once it is true the block stays open for the
    // life of this composition.
    val selected = remember { mutableStateOf(false) }
    val hasBlocks = !block.blocks.isNullOrEmpty()

    Box {
        AnimatedVisibility(
            visible = !selected.value,
            exit = fadeOut(tween(80)),
        ) {
            Box(
                modifier = Modifier.clickable {
                    // A block without nested rows stays false here, so tapping it only runs
                    // onClick and the area does not fade.
                    selected.value = !block.blocks.isNullOrEmpty()
                    onClick()
                },
            )
        }

        // Checked once per composition so that no empty animated column is created for leaf
        // blocks.
        if (hasBlocks) {
            AnimatedVisibility(
                visible = selected.value,
                enter = expandVertically(tween(350)) + fadeIn(tween(350)),
            ) {
                Column {
                    block.blocks.orEmpty().forEach { row ->
                        Row {
                            // Each outer list entry is one row of cells, and every cell is drawn
                            // by this same function.
                            row.forEach { cell ->
                                CellBlockItem(block = cell, expanded = expanded, onClick = {})
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns Nothing, so callers can put it after an elvis operator to end parsing when a field is
 * absent; the message carries the reader's current JSON path.
 */
fun throwMissingField(jsonReader: JsonReader, name: String): Nothing {
    throw ResponseParseException("Field '$name' is missing or null at path ${jsonReader.getPath()}", null)
}
