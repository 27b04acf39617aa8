package app.navigation

import androidx.navigation.NavController
import app.navigation3.SelectAddressPage

/** Opens the address list (the select-address page). */
fun NavController.navigateToAddressList() = navigate(SelectAddressPage.page.basePath)
