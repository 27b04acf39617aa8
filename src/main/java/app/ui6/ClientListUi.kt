/*
 * Builds the mixed row list for a client card screen and wraps LazyColumn for showing it.
 * buildClientCards makes one ClientForCard per withClientCorpList entry, adds every
 * withoutClientCorpList item as it is, and, only when isMe, ends with a user CorpForCard.
 * ClientListUi gives Java callers two static names that both end in that top-level function.
 */
package app.ui6

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.beans.ByClient
import com.lorrara.android.common.beans.ClientForCard
import com.lorrara.android.common.beans.CorpForCard
import java.util.ArrayList

/**
 * Passes each argument unchanged to LazyColumn and fixes reverseLayout to false, so the first item
 * sits at the top.
 */
@Composable
fun ClientListContent(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    horizontalAlignment: Alignment.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = false,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = overscrollEffect,
        content = content
    )
}

/**
 * When isDisable is true, every client row is inactive; otherwise each row keeps its own isActive.
 */
fun buildClientCards(
    client: ByClient,
    isDisable: Boolean,
    isMe: Boolean
): ArrayList<Any> {
    return ArrayList<Any>().apply {
        client.withClientCorpList.forEach {
            add(ClientForCard().apply {
                this.id = it.id
                type = 2
                // Joins corp names with 、, so corps A and B give "A、B" and an empty corpList gives
                // an empty string.
                corpList =
                    it.corpList.joinToString("、") { corp -> corp.name }
                name = it.name
                namespace = it.name
                setActive(
                    if (isDisable) {
                        false
                    } else {
                        it.isActive
                    }
                )
            })
        }
        // These rows come after the client rows and before the user card, so the list keeps this
        // order.
        addAll(client.withoutClientCorpList)
        if (isMe) {
            add(CorpForCard().apply {
                name = MyApplication.getStringOrEmpty(2131953307)
                namespace = name
                setActive(isDisable)
                setUser(true)
                type = 0
            })
        }
    }
}

/** The card screens' name for buildClientCards: every row it gives is a CorpForCard. */
object ClientListUi {
    /**
     * The package-qualified call reaches the top-level function rather than this object's
     * buildClientCards, which would call back here. The cast is unchecked on an erased type, so
     * rows are only type-checked where a caller reads one as CorpForCard.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun buildCorps(client: ByClient, isDisable: Boolean, isMe: Boolean): List<CorpForCard> =
        app.ui6.buildClientCards(client, isDisable, isMe) as List<CorpForCard>

    /** CardBindCallback's name for buildCorps. */
    @JvmStatic
    fun buildClientCards(client: ByClient, isDisable: Boolean, isMe: Boolean): List<CorpForCard> = buildCorps(client, isDisable, isMe)
}
