package app.order.detail2

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Each section keeps its own UiState, so copy() can change one without touching the other four.
 */
data class OrderDetailState(val uiState:UiState,
                            val payState:UiState,
                            val remindState:UiState,
                            val giftState:UiState,
                            val aftersaleState:UiState):MapStateSource
