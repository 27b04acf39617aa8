// Not built: the branches of app.mealplan.MenuViewModel.handleEvent for events that exist nowhere and that nothing
// sends (AddOnEvent, DialogEvent, ProductEvent, MealEvent, FetchDetailEvent, DiningRefreshEvent, SubmitEvent as menu
// events); they are unreachable. Moved verbatim from that file; see README "Left out".

            AddOnEvent -> {
                if (DeviceInfo.isMealPlanDetailPage(pages)) {
                    loadInitialData()
                } else if (DeviceInfo.isRestaurantPage(pages)) {
                    // Order status and cart result go back to their initial values before the cart
                    // reloads.
                    orderStatusState.value = NoOrderState
                    reduce { copy(cartResult = Idle) }
                    loadCart(false)
                    cartRepository.remarkMap.clear()
                }
            }

            DialogEvent -> {
                setEffect { MenuEffect.ShowDialog }
            }

            ProductEvent -> {
                if (fillOrderFlagRepository.fillOrderFlag) {
                    setEffect { MenuEffect.ShowFillOrderTip }
                }
            }

            MealEvent -> {
                // Forces the deletion and ignores its completion.
                clearZeroCountItems({}, true)
            }

            is FetchDetailEvent -> {
                val isAdd = event.isAdd
                val count = event.count
                val sku = event.sku
                viewModelScope.launch { fetchDetail(isAdd, sku, count) }
            }

            is DiningRefreshEvent -> {
                val products = event.products
                val cartItems = event.cartItems
                viewModelScope.launch {
                    refreshDining(products, cartItems, true)
                }
            }

            is SubmitEvent -> {
                val key = event.flag
                val cartItemNo = event.cartItemNo
                viewModelScope.launch {
                    fetchMealPlan(cartItemNo, key)
                }
            }
