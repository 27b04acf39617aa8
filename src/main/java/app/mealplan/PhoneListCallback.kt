/*
 * Forwards a phone list string to callPhoneList with the stored controller and activity; when
 * activity is null, nothing happens.
 */
package app.mealplan

import android.app.Activity
import androidx.navigation.NavHostController as Navigator
import app.navigation.callPhoneList

class PhoneListCallback(
    private val navController: Navigator,
    private val activity: Activity?
) :
    Function1<String, Unit> {
    override fun invoke(phoneList: String) {
        if (activity != null) {
            callPhoneList(navController, activity, phoneList)
        }
    }
}
