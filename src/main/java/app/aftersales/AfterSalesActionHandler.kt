/*
 * Routes one callback by kind. Kind 0 takes a camera result flag: on true it submits the pending
 * photoUri if fewer than four photos are held, and on false it clears that Uri. Kind 1 looks up a
 * reason by key and returns it. Kind 2 selects a reason. Any other kind submits picked Uris,
 * capped to the free slots.
 */
package app.aftersales

import android.net.Uri

internal class AfterSalesActionHandler(
    private val viewModel: AfterSalesViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val isFromCamera = value as Boolean
                val currentUri = viewModel.photoUri
                if (isFromCamera) {
                    val remaining = 4 - viewModel.photoUriList.value.size
                    if (remaining > 0) {
                        currentUri.value?.let { uri ->
                            viewModel.submitItems(listOf(uri))
                        }
                    }
                } else {
                    currentUri.value = null
                }
                return Unit
            }
            1 -> {
                return viewModel.reasonRepository.get(value as String)
            }
            2 -> {
                value as String
                viewModel.reasonRepository.select(value)
                return Unit
            }
            else -> {
                val uris = value as List<Uri>
                // For example, with 3 photos held, remaining is 1, so only the first of 3 picked
                // Uris is submitted; with 4 or more held, nothing is submitted.
                val remaining = 4 - viewModel.photoUriList.value.size
                if (remaining > 0) {
                    viewModel.submitItems(
                        uris.take(minOf(uris.size, remaining)),
                    )
                }
                return Unit
            }
        }
    }
}
