// Not built: the kinds of ui.compose.MultiCaseLambda (an R8-merged Function0) that no app code builds (see README "Left out"): kinds 10, 20, 21, 22, 26 and 27, written for another version's models and view models (meal-plan day lists with extra and cafeteria orders, a sign-in view model's settings, the menu's dismiss event, the cart selection sync of another menu view model (kind 22, built only by the unbuilt DiningStateCollector of that version), the pickup route's arguments, the account's login type). Kinds 13, 14, 19 and 24, which app code builds, and the others stay in src/main/java. Kept verbatim from the first commit.
package ui.compose

import common.toPickupType
import mapping.isBlueLogo
import menu.DismissEvent
import signin.LoginViewModel
import app.mealplan.syncCartSelectionsJob

            10 -> {
                val days = first as MealPlanListWithDate
                val upcomingMealPlans = second as ArrayList<Any>
                val calendarViewModel = third as CalendarViewModel
                // The result is mealPlans + extraOrders + upcomingMealPlans, plus every cafeteria
                // restaurant that is both active and timed less than 5 minutes before now.
                // Example: 2 plans, 1 extra order, 0 upcoming and one qualifying restaurant give
                // 4.
                days.mealPlans.size + days.extraOrders.size + upcomingMealPlans.size + days.cafeteriaOrders.sumOf { calendarMealsList ->
                    calendarMealsList.restaurants.count { calendarMealsItem ->
                        val currentTime = Instant.ofEpochMilli(calendarMealsItem.time)
                            .atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                        // until() truncates to whole minutes and is negative for future times, so
                        // a meal 30 minutes ahead gives -30 and counts. One 3 minutes past counts,
                        // and one 10 minutes past does not. Epoch millis are read in the system
                        // default zone.
                        val mealTime = currentTime.until(LocalDateTime.now(), ChronoUnit.MINUTES) < 5
                        val isActive = calendarViewModel.isMealActive(calendarMealsItem.time, calendarMealsList.id, calendarMealsItem.date)
                        mealTime && isActive
                    }
                }
            }
            20 -> {
                val scope = first as CoroutineScope
                val viewModel = second as LoginViewModel
                val sheetState = third as SheetState
                // observeSettings runs in the ViewModel's scope, so it is tied to the ViewModel's
                // lifetime rather than to scope.
                scope.launch { sheetState.hide() }
                viewModel.viewModelScope.launch { viewModel.observeSettings() }
                Unit
            }
            21 -> {
                val scope = first as CoroutineScope
                val viewModel = second as MenuViewModel
                val sheetState = third as SheetState
                scope.launch { sheetState.hide() }
                // The flag is turned off before DismissEvent is sent, while the sheet may still be
                // animating.
                viewModel.fillOrderFlagRepository.enabled = false
                viewModel.sendEvent(DismissEvent)
                Unit
            }
            22 -> {
                val viewModel = first as MenuViewModel
                val validCartItems = second as List<Any>
                val invalidCartItems = third as List<Any>
                viewModel.viewModelScope.launch {
                    syncCartSelectionsJob(viewModel, validCartItems as List<String>, invalidCartItems as List<String>, false)
                }
                Unit
            }
            26 -> {
                val navigator = first as Navigator
                val viewModel = second as OrderDetailViewModel
                val pickup = third as OrderDetailV1
                navigateToPickup(navigator = navigator, args = viewModel.args, type = toPickupType(pickup.type))
                Unit
            }
            27 -> {
                val account = first as ClientMemberAccount
                val onLoginBlueLogo = second as () -> Unit
                val onLoginNormal = third as () -> Unit
                // Exactly one of the two callbacks runs, chosen by loginType.
                if (isBlueLogo(account.loginType)) {
                    onLoginBlueLogo()
                } else {
                    onLoginNormal()
                }
            }
