package app.order

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.auth4.EmptyResultState
import app.auth4.UiState
import app.auth4.asRetryingFlow
import app.launch.StateTransformer
import api.input.DeleteMealGroupV1Input
import app.order.model.QrCodeState
import app.order3.DeleteMealGroupV1Mutation
import kotlinx.coroutines.flow.Flow

/**
 * The home page's meal group scan and insert (MealGroupResultCollector writes it through
 * HomeViewModel.updateCenter): whether each runs, the scanned group's id and QR code, the insert's
 * group id and the error of either.
 */
class HomeCenter {
    var isMealGroupScanning by mutableStateOf(false)
    var mealGroupId by mutableStateOf("")
    var qrCodeState by mutableStateOf<QrCodeState?>(null)
    var mealGroupState by mutableStateOf<UiState>(EmptyResultState)
    var isMealGroupInserting by mutableStateOf(false)
    var mealGroupInsertState by mutableStateOf<UiState>(EmptyResultState)
    var mealGroupInsertId by mutableStateOf("")
}

/** The home's meal group operations by id, as flows of their load states (HomeViewModel.handleEvent runs the same mutation). */
class HomeOrderRepository(private val apolloClientHolder: ApolloClientHolder) {
    fun deleteMealGroup(mealGroupId: String): Flow<UiState> =
        apolloClientHolder.apolloClient.mutation(DeleteMealGroupV1Mutation(DeleteMealGroupV1Input(mealGroupId)))
            .toFlow().asRetryingFlow(true, StateTransformer(11), 0)
}
