/*
 * A function object whose behaviour depends on `kind`: kind 0 tests that a string is absent from
 * `items`, and any other kind merges upload tokens into `items`.
 */
package app.feed

import app.order.model.UploadImageWrapper
import app.order.model.UploadItem
import app.order3.UploadFileTokenListData

class FeedItemsMapper(
    val items: List<Any?>,
    val kind: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                // Returns true only when p1 is not in items; a non-String p1 throws
                // ClassCastException.
                p1 as String; !items.contains(p1)
            }

            else -> {
                p1 as UploadFileTokenListData;

                // Every item must be an UploadItem, and tokens are matched by index string, e.g.
                // the item at index 2 takes the first token keyed "2".
                UploadImageWrapper(
                    java.util.ArrayList(items.mapIndexed { index, item ->
                        val uploadItem = item as UploadItem
                        // the token of an item is keyed by the item's index
                        val token =
                            p1.uploadFileTokenList.tokens.find { s -> s.key == index.toString() }
                        if (token != null) {
                            uploadItem.copy(
                                key = token.uploadFileId,
                                uploadUrl = token.url,
                                uploadHeaders = token.headers.associate { s -> s.key to s.value }
                            )
                        } else {
                            // Items without a token are kept as they are, so the result always has
                            // as many entries as items.
                            uploadItem
                        }
                    }),
                    p1.uploadFileTokenList.sizeLimit
                )

            }
        }
    }
}
