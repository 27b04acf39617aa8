package app.session

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What a login option does after LoginHomeLauncher noted its page: shows the agreement sheet, whose agree
 * button opens that page. The four options share it.
 */
@OptIn(ExperimentalMaterialApi::class)
open class ScanSheetAction(private val sheetState: ModalBottomSheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.show()
}

@OptIn(ExperimentalMaterialApi::class)
class PhoneLoginSheetAction(sheetState: ModalBottomSheetState, completion: Continuation<*>?) : ScanSheetAction(sheetState, completion)

@OptIn(ExperimentalMaterialApi::class)
class EmailLoginSheetAction(sheetState: ModalBottomSheetState, completion: Continuation<*>?) : ScanSheetAction(sheetState, completion)

@OptIn(ExperimentalMaterialApi::class)
class CompanyNumberSheetAction(sheetState: ModalBottomSheetState, completion: Continuation<*>?) : ScanSheetAction(sheetState, completion)
