/*
 * Inserts or replaces a close-call history entry in the repository's recent list, matched on order
 * number and restaurant id, then saves the whole list to the close-call history store.
 */
package app.meal

import app.auth4.AppDataStores
import app.auth4.saveHistoryList
import app.order.model.CloseCallHistory

internal suspend fun upsertEntry(viewModel: CalendarViewModel, entry: CloseCallHistory) {
        val recentHistory = viewModel.repository.recentHistory
        val index =
            recentHistory.indexOfFirst {
                it.orderNo == entry.orderNo && it.restaurantId == entry.restaurantId
            }
        // With no match the entry is appended; otherwise it overwrites the match in place, so this
        // call adds no second entry for that pair.
        if (index < 0) {
            recentHistory.add(entry)
        } else {
            recentHistory[index] = entry
        }
        saveHistoryList(
                AppDataStores.getCloseCallHistoryStore(viewModel.repository.context),
                recentHistory)
    }
