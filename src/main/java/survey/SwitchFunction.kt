package survey

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.invitation.CoroutineUtils
import app.order.model.DisclaimerData
import app.order.model.LocationType
import app.order.model.MealPointInfoAdapter2
import app.order3.AppListData
import app.order3.AppLoginData
import app.order3.AppProtocolData
import app.order3.ClientMemberData
import app.order3.RegisterAndBindData
import app.order3.RegisterClientMemberByInvitationAndEmailV1Data
import app.order3.RegisterUserData2
import app.order3.SurveyInstructionsData
import app.screen.AppSquareState
import app.settings.WebViewUtils
import android.webkit.WebView
import app.order3.BuilderHelpers
import kotlin.jvm.functions.Function1

// Shared lambda for several state updates and client plugins; caseIndex picks the behaviour.
class SwitchFunction(val caseIndex: Int) : Function1<Any?, Any?> {
    /** The cases the invitation repository and view model hand on by name. */
    companion object {
        /** The invitation's client member update: whether it succeeded. */
        @JvmField val UpdateClientMemberByInvitationMutation = SwitchFunction(6)
        /** Registering and binding a member to the logged-in user: the new token pair. */
        @JvmField val RegisterAndBindClientMemberByInvitaionMutation = SwitchFunction(7)
        /** Registering a member by invitation and email code: whether it succeeded. */
        @JvmField val RegisterAndBindClientMemberByInvitationAndEmailMutation = SwitchFunction(5)
        /** An invitation opened already joined: the page stops loading. */
        @JvmField val LoadClientMetaFailed = SwitchFunction(10)
    }

    /**
     * param0 is cast to the type each case expects, so passing the wrong type throws
     * ClassCastException. Any index outside 0–27, negatives included, falls to the last branch.
     */
    override fun invoke(param0: Any?): Any? = when (caseIndex) {
        // A missing instruction URL at either level gives an empty string, never null.
        0 -> (param0 as SurveyInstructionsData).surveyInstructionsV2.urlInfo?.displayUrl.orEmpty()
        // Colour 0 is fully transparent ARGB, so whatever sits behind the WebView shows through
        // while the page loads.
        1 -> { val wv = param0 as WebView; wv.setBackgroundColor(0); WebViewUtils.configure(wv.settings); Unit }
        4 -> { val d = (param0 as RegisterUserData2).registerUserWithLogin; BuilderHelpers.tokenPair(d.accessToken, d.refreshToken.token) }
        5 -> { (param0 as RegisterClientMemberByInvitationAndEmailV1Data).registerClientMemberByInvitationAndEmailV1.success }
        6 -> { (param0 as ClientMemberData).data.success }
        7 -> { val d = (param0 as RegisterAndBindData).registration; BuilderHelpers.tokenPair(d.accessToken, d.refreshToken.token) }
        8 -> { val s = param0 as CoroutineUtils; s.copy(isLoading = EmptyResultState) }
        9 -> { val s = param0 as CoroutineUtils; s.copy(isLoading = LoadedResultState(true)) }
        10, 11, 12, 14, 15, 16 -> { val s = param0 as CoroutineUtils; s.copy(isLoading = LoadedResultState(false)) }
        13, 17, 18 -> { val s = param0 as CoroutineUtils; s.copy(isLoading = EmptyResultState) }
        19 -> { val s = param0 as CoroutineUtils; s.copy(isLoading = LoadedResultState(true)) }
        // An entry whose schedule throws or comes back null is dropped, so one bad entry never
        // fails the whole list.
        20 -> { val d = param0 as AppListData; d.appList.mapNotNull { try { MealPointInfoAdapter2.getSchedule(it) } catch (e: Exception) { null } } }
        21 -> { (param0 as AppLoginData).appLoginV1.url }
        // Authorities are split on "、", and values matching no rawValue are dropped along with any
        // literal Unknown. For example, "A、B、Z" with no match for Z yields [A, B].
        22 -> { val d = (param0 as AppProtocolData).appProtocolV1; val id = d.appId; val disc = d.disclaimer; val ver = d.version.toInt(); val auth = d.appAuthority.split("、").map { s -> LocationType.entries.find { it.rawValue == s } ?: LocationType.Unknown }.filter { it != LocationType.Unknown }; DisclaimerData(id, disc, ver, ArrayList(auth)) }
        23 -> { val s = param0 as AppSquareState; s.copy(preLoadState = EmptyResultState) }
        24, 25 -> { val s = param0 as AppSquareState; s.copy(preLoadState = LoadedResultState(false)) }
        // Only uiState changes here, and preLoadState is kept from the input.
        26 -> { val s = param0 as AppSquareState; s.copy(uiState = LoadedResultState(emptyList<Any>())) }
        27 -> { val s = param0 as AppSquareState; s.copy(preLoadState = EmptyResultState) }
        else -> { val s = param0 as AppSquareState; s.copy(preLoadState = LoadedResultState(true)) }
    }
}
