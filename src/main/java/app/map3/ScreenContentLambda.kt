/*
 * Renders composable content as a four-argument function whose meaning depends on mode. Mode 0 and
 * the default draw pager pages for a merchant detail or a qualification. Page 0 shows a summary
 * with a remembered page action, and every other page shows the document matching the HomeSection
 * held in valueProvider. Mode 1 is a navigation destination that copies accountId from the
 * back-stack entry onto the view model, then draws the balance screen. The five constructor fields
 * are untyped and re-cast per mode, so callers must pass the types that each branch expects.
 */
package app.map3

import app.balance3.BalanceScreensKt
import com.lorrara.android.common.utils.ToastHelper
import coroutines.CoroutineScope
import app.cart.detail.CartStatusKt
import app.bill.HistoryViewModel
import lazylist.MealSheetStateHolder
import app.order.model.MapMerchantDetail
import app.order.model.Qualification
import merchantui.MerchantScreensKt
import navigation.Navigation
import navigation.Navigator
import pageactions.QualificationPageAction
import pager.PagerScope
import pager.PagerState
import pager.PagerStateBase
import app.state.ComposerImpl
import runtime.EmptyValue
import app.state.MutableState
import runtime.State
import screens.ScreenCallbacks
import app.settings.HomeSection
import strings.StringUtils
import app.ui5.QualificationScreens

/**
 * Pager page content (modes 0 and 2) and the balance screen entry (mode 1), chosen by [mode].
 */
class ScreenContentLambda(
    @JvmField val stateHolder: Any?,
    @JvmField val callbackRef: Any?,
    @JvmField val stateObj: Any?,
    @JvmField val navHandler: Any?,
    @JvmField val valueProvider: Any?,
    @JvmField val mode: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * In the pager modes, o to o3 are the pager scope, page index, composer and changed flags; in
     * mode 1, o1 is the back-stack entry and o2 the composer. A wrong type throws at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (mode) {
            0 -> {
                val detail = stateHolder as MapMerchantDetail
                val scope = callbackRef as CoroutineScope
                val pagerState = stateObj as PagerState
                val sheetState = navHandler as MealSheetStateHolder
                val selectedSection = valueProvider as MutableState<*>
                // Cast only to check the type; the scope and the changed flags are not otherwise
                // used.
                o as PagerScope
                val page = o1 as Int
                val composer = o2 as ComposerImpl
                (o3 as Int)
                // Each path opens a group under its own key and closes it before returning, so
                // switching pages or sections swaps whole groups.
                if (page == 0) {
                    composer.startGroup(-10550975)
                    // The action is rebuilt only when scope or pagerState changes or nothing is
                    // remembered yet; selectedSection is captured but not compared.
                    val invalid = composer.changed(scope) or composer.changedInstance(pagerState)
                    var action = composer.rememberedValue()
                    if (invalid || action === EmptyValue.marker) {
                        action = PageScrollAction(scope, selectedSection, pagerState, 0)
                        composer.updateRememberedValue(action)
                    }
                    // Receives the remembered action, so it gets the same object across
                    // recompositions until scope or pagerState changes.
                    MerchantScreensKt.merchantDetailContent(detail, action as Function1<Any?, Any?>, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(-10282732)
                    // Non-null assertion: a detail without a qualification throws here, so pages
                    // past 0 need a detail that has one.
                    val qualification = detail.qualification!!
                    val licenseText = qualification.businessLicenseText
                    // Sections other than the three handled get an empty group and show nothing.
                    val value = selectedSection.getValue() as HomeSection
                    when (value) {
                        HomeSection.FoodSafe -> {
                            composer.startGroup(-10187562)
                            com.bumptech.glide.d_2.a(sheetState, qualification.foodSafeInfo, composer, 0)
                            composer.endGroup(false)
                        }
                        HomeSection.BusinessLicense -> {
                            composer.startGroup(-10013590)
                            // A blank text falls back to the businessLicense data converted to a
                            // persistent map; otherwise the text itself is shown.
                            if (StringUtils.isBlank(licenseText)) {
                                composer.startGroup(-9939655)
                                com.bumptech.glide.c_2.a(CartStatusKt.toPersistentMap(qualification.businessLicense), composer, 0)
                                composer.endGroup(false)
                            } else {
                                composer.startGroup(-9721167)
                                MerchantScreensKt.licenseText(0, composer, licenseText)
                                composer.endGroup(false)
                            }
                            composer.endGroup(false)
                        }
                        HomeSection.SanitationCertificate -> {
                            composer.startGroup(-9524565)
                            // The sanitation certificate data is converted the same way as the
                            // business license before display.
                            ToastHelper.SanitationCertificateContent(CartStatusKt.toPersistentMap(qualification.sanitationCertificate), composer, 0)
                            composer.endGroup(false)
                        }
                        else -> {
                            composer.startGroup(-9365008)
                            composer.endGroup(false)
                        }
                    }
                    composer.endGroup(false)
                }
                return Unit
            }
            1 -> {
                val viewModel = stateHolder as HistoryViewModel
                val firstCallback = callbackRef as Function1<Any?, Any?>
                val secondCallback = stateObj as Function1<Any?, Any?>
                val screenCallbacks = navHandler as ScreenCallbacks
                val navigation = valueProvider as Navigation
                val backEntry = o1 as Navigator
                val composer = o2 as ComposerImpl
                // A null bundle and a missing accountId both lead to an empty group, so the
                // destination draws nothing.
                val bundle = backEntry.args.toBundle()
                val string: String? = bundle?.getString("accountId")
                if (string == null) {
                    composer.startGroup(-1832386704)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(-1832386703)
                    // Set before balanceScreen runs, so the screen composes for the account named
                    // by this entry.
                    viewModel.accountId = string
                    // Both callbacks and the navigation objects pass through unchanged from the
                    // fields.
                    BalanceScreensKt.balanceScreen(viewModel, firstCallback, secondCallback, screenCallbacks, navigation, composer, 0)
                    composer.endGroup(false)
                }
                return Unit
            }
            else -> {
                // Same page layout as mode 0 but driven by a Qualification directly, so there is
                // no non-null assertion and the license text is read from it on each pass.
                val qualification = stateHolder as Qualification
                val scope = callbackRef as CoroutineScope
                // Typed only as PagerStateBase here; QualificationPageAction receives it alongside
                // the scope and the section state.
                val pagerState = stateObj as PagerStateBase
                val sheetState = navHandler as MealSheetStateHolder
                val selectedSection: State<*> = valueProvider as MutableState<*>
                o as PagerScope
                val page = o1 as Int
                val composer = o2 as ComposerImpl
                (o3 as Int)
                if (page == 0) {
                    composer.startGroup(779941762)
                    val invalid = composer.changed(scope) or composer.changedInstance(pagerState)
                    var action = composer.rememberedValue()
                    if (invalid || action === EmptyValue.marker) {
                        action = QualificationPageAction(5, scope, selectedSection, pagerState)
                        composer.updateRememberedValue(action)
                    }
                    QualificationScreens.qualificationContent(qualification, action as Function1<Any?, Any?>, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(780205355)
                    // Same section dispatch as mode 0 under different group keys, so the two
                    // modes' groups never share a key.
                    val value = selectedSection.getValue() as HomeSection
                    when (value) {
                        HomeSection.FoodSafe -> {
                            composer.startGroup(780245748)
                            com.bumptech.glide.d_2.a(sheetState, qualification.foodSafeInfo, composer, 0)
                            composer.endGroup(false)
                        }
                        HomeSection.BusinessLicense -> {
                            composer.startGroup(780419720)
                            if (StringUtils.isBlank(qualification.businessLicenseText)) {
                                composer.startGroup(780493655)
                                com.bumptech.glide.c_2.a(CartStatusKt.toPersistentMap(qualification.businessLicense), composer, 0)
                                composer.endGroup(false)
                            } else {
                                composer.startGroup(780712143)
                                MerchantScreensKt.licenseText(0, composer, qualification.businessLicenseText)
                                composer.endGroup(false)
                            }
                            composer.endGroup(false)
                        }
                        HomeSection.SanitationCertificate -> {
                            composer.startGroup(780908745)
                            ToastHelper.SanitationCertificateContent(CartStatusKt.toPersistentMap(qualification.sanitationCertificate), composer, 0)
                            composer.endGroup(false)
                        }
                        else -> {
                            composer.startGroup(781068302)
                            composer.endGroup(false)
                        }
                    }
                    composer.endGroup(false)
                }
                return Unit
            }
        }
    }
}
