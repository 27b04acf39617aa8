/*
 * Holds Compose state for code data and status messages that WebSocketObserver feeds in from
 * socket messages, so composables reading these values recompose when they change. updateCodeData
 * decides which code event is kept, updateStatus drops favourites whose url was dismissed, and
 * clearBrivoRaData logs its caller and empties the code data.
 */
package app.lorrara.model

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import message.MeicanCodeItem as BrivoRaData
import com.lorrara.android.ws.WSData.BrivoRaData.BrivoRaNeedPay
import com.lorrara.android.ws.WSData.BrivoRaData.BrivoRaSecretUpdated
import com.lorrara.android.ws.WSData.BrivoRaData.BrivoRaUsed

class BrivoRaStateHolder {
    val statusMessage = mutableStateOf<ShareItem?>(null)
    val codeData = mutableStateOf<BrivoRaData?>(null)
    val codeEvents = mutableStateListOf<ShareItem>()
    val dismissedIds = mutableStateListOf<String>()
    fun clearBrivoRaData() {
        // Prints the first call site outside this class.
        val caller = Throwable("").stackTrace.first {
            it.className != BrivoRaStateHolder::class.qualifiedName
        }
        println("[${caller.fileName}:${caller.lineNumber}] clearBrivoRaData")
        codeData.value = null
    }

    /**
     * A secret update always replaces the current value. A need-pay event does not replace a used
     * one, and a used event does not replace a need-pay one, so whichever of those two arrives
     * first stays until a secret update or clearBrivoRaData.
     */
    fun updateCodeData(data: BrivoRaData) {
        when (data) {
            is BrivoRaSecretUpdated -> {
                codeData.value = data
            }

            is BrivoRaNeedPay -> {
                if (codeData.value !is BrivoRaUsed) {
                    codeData.value = data
                }
            }

            is BrivoRaUsed -> {
                if (codeData.value !is BrivoRaNeedPay) {
                    codeData.value = data
                }
            }
        }

    }

    fun updateStatus(status: ShareItem?) {
        // A null status passes this check and clears the message; a FavouriteShareItem whose url
        // is in dismissedIds is dropped and the current message stays.
        if (status is FavouriteShareItem && status.url in dismissedIds)
            return
        statusMessage.value = status
    }
}
