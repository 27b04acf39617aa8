package app.cart.detail

import com.lorrara.android.data.model.CafeteriaResult
import com.lorrara.android.data.model.QrCheckData
import app.order.model.QrCodeState as QrCheckState

/** The cafeteria a scanned QR code orders in, when it is a cafeteria code. */
fun getCafeteriaResult(state: QrCheckState): CafeteriaResult? = (state as? QrCheckData.OrderOnlineInCafeteriaData)?.cafeteria
