/*
 * Checks two parts of an after-sale submission with fake collaborators. The first test presets the
 * form's products, tick marks, counts and photos, submits, and inspects the single GraphQL request
 * body. The second runs uploads against local sockets: one photo cannot be read, and another is
 * sent to a port where nothing listens. Each upload must return false, and the refused one must
 * close its photo stream.
 */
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
import app.settings.PaymentHelper
import com.amap.api.col._3sl.Z_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.orderdetail.OrderDetailRepository as ReasonRepository

// An after-sale request sends the ticked products with their counts (one by default) and only the uploaded photos.
@RunWith(RobolectricTestRunner::class)
class AfterSalesViewModelTest {

    /**
     * Builds products that differ only in uniqueNo, which the request uses to name each product.
     */
    private fun product(uniqueNo: String) =
        AvailableAftersaleProduct(3, null, null, "id-$uniqueNo", null, arrayListOf(), null, "Rice", null, true, uniqueNo, null, null)

    /**
     * An upload item whose key and status vary; the key is what the request attaches.
     */
    private fun upload(key: String, status: UploadState) =
        UploadItem("$key.jpg", 1L, Uri.parse("content://photos/$key"), key, null, emptyMap<Any, Any>(), 1f, status)

    @Test
    fun submitSendsTickedProductsAndUploadedPhotos() {
        val sent = ArrayList<String>()
        // The answer is an error because only the outgoing request body is checked, not the
        // result.
        val apollo = fakeGraphql(sent) { """{"errors":[{"message":"closed"}],"data":null}""" }
        val context = RuntimeEnvironment.getApplication()
        val forms = OrderDetailRepository(apollo)
        val viewModel = AfterSalesViewModel(SessionManager(context), Z_2(apollo, context), ReasonRepository(apollo), forms, context)
        // The repository's selected form provides the restaurant id and name that appear in the
        // request, along with its three products.
        forms.selectedType.value = AftersaleFormWrapper("r1", "Noodle Bar", null, listOf(product("u1"), product("u2"), product("u3")), emptyList(), emptyList())
        viewModel.afterSalesPolicy.value = AftersaleReason("reason-1", "Cold", "")
        viewModel.orderId.value = "N1"
        viewModel.reasonId.value = OrderType.Takeaway
        // u2 is unticked, so it is left out; u3 is ticked without a count, so it goes with the
        // default of 1.
        viewModel.submitResult["u1"] = true; viewModel.submitResult["u2"] = false; viewModel.submitResult["u3"] = true
        viewModel.refundResult["u1"] = 2
        // Only the successful upload's key, k1, may appear in attachments; the failed k2 is
        // dropped.
        viewModel.itemsState.value = listOf(upload("k1", UploadState.Success), upload("k2", UploadState.Failed))

        viewModel.sendEvent(CardController)
        idleUntil { sent.isNotEmpty() }

        // Expected body: attachments [k1], and products u1 with count 2 and u3 with count 1.
        assertTrue(sent.toString(), sent.single().contains(
            """"input":{"attachments":[{"key":"k1"}],"orderNo":"N1","orderType":"Takeaway",""" +
                """"products":[{"count":2,"uniqueNo":"u1"},{"count":1,"uniqueNo":"u3"}],"reasonId":"reason-1","restaurantId":"r1","restaurantName":"Noodle Bar"}"""))
    }

    // A photo that can't be read fails its upload instead of leaving the PUT waiting for its body, and a refused PUT
    // stops the photo's writer, which closes the photo.
    @Test
    fun anUnreadablePhotoOrARefusedPutFailsTheUploadAndClosesThePhoto() {
        val context = RuntimeEnvironment.getApplication()
        val apollo = fakeGraphql { "{}" }
        val viewModel = AfterSalesViewModel(SessionManager(context), Z_2(apollo, context), ReasonRepository(apollo), OrderDetailRepository(apollo), context)
        // Set only by the large photo's stream when it is closed.
        var closed = false
        // Every read of this photo throws, so it can never supply the PUT's body.
        shadowOf(context.contentResolver).registerInputStream(Uri.parse("content://photos/unreadable"), object : InputStream() {
            override fun read(): Int = throw IOException("unreadable")
        })
        // A 4 MiB (4 shl 20 = 4,194,304 bytes) readable photo whose close() raises the flag.
        shadowOf(context.contentResolver).registerInputStream(Uri.parse("content://photos/large"), object : ByteArrayInputStream(ByteArray(4 shl 20)) {
            override fun close() { closed = true }
        })
        // Bound but never accepted from, so a request to it would get no answer.
        val listening = ServerSocket(0)
        // Takes a free port and closes its socket, so nothing listens there and connecting is
        // refused.
        val refused = ServerSocket(0).run { close(); localPort }
        // Each upload runs under a 20-second timeout, so a hung upload fails the test rather than
        // blocking it; compressAndUpload returns whether the upload succeeded.
        fun upload(key: String, port: Int) = UploadItem("$key.jpg", 4L shl 20, Uri.parse("content://photos/$key"), key, "http://localhost:$port/put", emptyMap<Any, Any>(), 0f, UploadState.Uploading)
            .let { runBlocking { withTimeout(20_000) { PaymentHelper.compressAndUpload(10, it, context, AfterSalesCallback(viewModel, it, 3)) } } }

        assertFalse(upload("unreadable", listening.localPort))
        assertFalse(upload("large", refused))
        // The writer may close the stream after compressAndUpload has returned, so the looper is
        // run until the flag is set.
        idleUntil { closed }
        assertTrue(closed)
        listening.close()
    }
}
