/*
 * Turns a Base64 image into an add-face mutation on the view model's client, tagged with the
 * face-add page location.
 */
package app.addface

import api.input.AddUserFaceInput
import app.auth4.asMappedFlow
import app.cart.detail.withPageLocation
import app.order3.AddUserFaceV1Mutation as AddUserFaceMutation
import app.settings.NavEntry as PageLocation

/**
 * Sends the add-face mutation and passes every result to the view model.
 */
class AddFaceRequest(val viewModel: AddFaceViewModel, val image: String) {
    suspend fun run() {
        // Suspends until the mapped flow completes, handing each result to onMessage in order.
        viewModel.repository.apolloClient
                    .withPageLocation(pageLocation = PageLocation.FACE_ADD)
                    .mutation(AddUserFaceMutation(input = AddUserFaceInput(image)))
                    .asMappedFlow { it }.collect { viewModel.onMessage(it) }
    }
}
