package app.order.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** The loaded card list (PickupStateMapper kind 8 makes it from the card list query). */
typealias CardsResponse = SnapshotStateList<Card>

fun CardsResponse.toCardList(): ImmutableList<Card> = toImmutableList()
