/*
 * Holds the after-sales request form: order id, reason, description, camera photo uri and a list
 * of upload items, plus keyed maps of submit and refund results. handleEvent sends screen events
 * to one of two places. It calls buildSubmit once the selected product and cached policy are both
 * loaded, or it calls loadFileInfo. Upload status and progress come back through updateItemField
 * and updateItemProgress, which rewrite the matching items in itemsState.
 */
package app.aftersales

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import api.input.OrderType
import app.auth4.EMPTY_RESULT
import app.auth4.SessionManager
import app.errors.PlainBaseViewModel as BaseViewModel
import app.errors.EventListener
import app.errors.MapStateSource
import app.order.model.UploadItem
import app.order.model.UploadState
import app.orderdetail.OrderDetailRepository as OrderDetailRepositoryData
import com.amap.api.col._3sl.Z_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AfterSalesViewModel(
    private val session: SessionManager,
    private val repository: Z_2,
    val reasonRepository: OrderDetailRepositoryData,
    afterSalesRepository: OrderDetailRepository,
    val context: Context
) : BaseViewModel() {

    val orderId = mutableStateOf("")
    val reasonId = mutableStateOf(OrderType.UNKNOWN__)
    val productList = afterSalesRepository.selectedType
    @JvmField
    val submitResult = SnapshotStateMap<String, Boolean>()
    val refundResult = SnapshotStateMap<String, Int>()

    @JvmField
    val afterSalesPolicy = reasonRepository.cachedDetail
    @JvmField
    val description = mutableStateOf("")
    val photoUri = mutableStateOf<Uri?>(null)

    val itemsState = MutableStateFlow<List<UploadItem>>(emptyList())
    /**
     * The same MutableStateFlow object as itemsState, so anything holding items can also write the
     * list.
     */
    val items = itemsState

    /** The form's names for the description and the photo uploads (ScreenContent 11's card). */
    val query get() = description
    val entries get() = items

    val toastEvents = SnapshotStateMap<String?, kotlinx.coroutines.Job>()
    /** The running uploads by item key, as the upload collector names [toastEvents]. */
    val uploadJobs get() = toastEvents
    @JvmField
    val loadingState = MutableStateFlow(false)

    /**
     * Emits a new AfterSalesRequestState whenever the order id, reason, item list or description
     * changes; the four values are ignored, so every emission carries EMPTY_RESULT.
     */
    val combinedState = combine(
        snapshotFlow { orderId.value },
        snapshotFlow { reasonId.value },
        items,
        snapshotFlow { description.value }
    ) { _, _, _, _ ->
        AfterSalesRequestState(submitState = EMPTY_RESULT)
    }

    fun submitItems(selected: List<Uri>) {
        // viewModelScope ties this work to the view model and cancels it when the view model is
        // cleared.
        viewModelScope.launch {
            loadFileInfo(this@AfterSalesViewModel, selected)
        }
    }

    override fun buildState(): MapStateSource {
        return AfterSalesRequestState(submitState = EMPTY_RESULT)
    }

    fun updateItemField(key: String?, status: UploadState) {
        itemsState.update { list ->
            list.map {
                // Every item whose key matches gets the new status and has its progress reset to
                // 0, so 0.6 becomes 0. A null key matches items whose key is null.
                if (it.key == key) it.copy(progress = 0f, status = status) else it
            }
        }
    }

    /** Sets the upload progress (0 to 1) of every item with this key, as compressAndUpload reports it. */
    fun updateItemProgress(key: String?, progress: Float) {
        itemsState.update { list ->
            list.map {
                if (it.key == key) it.copy(progress = progress) else it
            }
        }
    }

    override fun handleEvent(event: EventListener) {
        when (event) {
            CardController -> {
                val product = productList.value
                // Both the selected product and the cached policy must be loaded; otherwise the
                // event is dropped with no feedback.
                if (product == null || afterSalesPolicy.value == null) {
                    return
                }
                viewModelScope.launch {
                    buildSubmit(this@AfterSalesViewModel)
                }
            }
            BillTipListener -> submitItems(emptyList())
        }
    }


}
