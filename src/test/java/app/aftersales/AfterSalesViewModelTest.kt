package app.aftersales

import app.testing.fakeGraphql
import app.testing.idleUntil
import android.net.Uri
import api.input.OrderType
import app.auth4.SessionManager
import app.order.model.AftersaleFormWrapper
import app.order.model.AftersaleReason
import app.order.model.UploadItem
import app.order.model.UploadState
import app.order3.AvailableAftersaleProduct
import com.amap.api.col._3sl.Z_2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.orderdetail.OrderDetailRepository as ReasonRepository

// An after-sale request sends the ticked products with their counts (one by default) and only the uploaded photos.
@RunWith(RobolectricTestRunner::class)
class AfterSalesViewModelTest {

    private fun product(uniqueNo: String) =
        AvailableAftersaleProduct(3, null, null, "id-$uniqueNo", null, arrayListOf(), null, "Rice", null, true, uniqueNo, null, null)

    private fun upload(key: String, status: UploadState) =
        UploadItem("$key.jpg", 1L, Uri.parse("content://photos/$key"), key, null, emptyMap<Any, Any>(), 1f, status)

    @Test
    fun submitSendsTickedProductsAndUploadedPhotos() {
        val sent = ArrayList<String>()
        val apollo = fakeGraphql(sent) { """{"errors":[{"message":"closed"}],"data":null}""" }
        val context = RuntimeEnvironment.getApplication()
        val forms = OrderDetailRepository(apollo)
        val viewModel = AfterSalesViewModel(SessionManager(context), Z_2(apollo, context), ReasonRepository(apollo), forms, context)
        forms.selectedType.value = AftersaleFormWrapper("r1", "Noodle Bar", null, listOf(product("u1"), product("u2"), product("u3")), emptyList(), emptyList())
        viewModel.afterSalesPolicy.value = AftersaleReason("reason-1", "Cold", "")
        viewModel.orderId.value = "N1"
        viewModel.reasonId.value = OrderType.Takeaway
        viewModel.submitResult["u1"] = true; viewModel.submitResult["u2"] = false; viewModel.submitResult["u3"] = true
        viewModel.refundResult["u1"] = 2
        viewModel.itemsState.value = listOf(upload("k1", UploadState.Success), upload("k2", UploadState.Failed))

        viewModel.sendEvent(CardController)
        idleUntil { sent.isNotEmpty() }

        assertTrue(sent.toString(), sent.single().contains(
            """"input":{"attachments":[{"key":"k1"}],"orderNo":"N1","orderType":"Takeaway",""" +
                """"products":[{"count":2,"uniqueNo":"u1"},{"count":1,"uniqueNo":"u3"}],"reasonId":"reason-1","restaurantId":"r1","restaurantName":"Noodle Bar"}"""))
    }
}
