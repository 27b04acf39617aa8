// Not built: the branches of app.mealplan.MenuViewModel.handleEvent for events that exist nowhere and that nothing
// sends (AddOnEvent, DialogEvent, ProductEvent, MealEvent, FetchDetailEvent, DiningRefreshEvent, SubmitEvent as menu
// events), and for the tree's events that no code sends (MarkReadEvent, RememberRemarkEvent, DeleteCartEvent,
// ProductToastEvent, UpdateCartEvent, UpdateInCartEvent: the fields read here are another version's); they are unreachable. Moved verbatim from that file; see README "Left out".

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

            is MarkReadEvent -> {
                val index = event.index
                viewModelScope.launch {
                    markRead(index)
                }
            }

            is RememberRemarkEvent -> {
                // A null or blank remark leaves the stored remark unchanged.
                if (!event.remark.isNullOrBlank()) {
                    reduce { copy(remark = event.remark) }
                }
                reloadingState.value = true
                loadCartList(true)
            }

            is DeleteCartEvent -> {
                val cartItemNo = event.cartItemNo
                val count = event.count
                // The page type is taken before launching, from the page kind at event time.
                val type = DeviceInfo.toMerchantPageType(pages)
                viewModelScope.launch {
                    deleteCart(type, cartItemNo, count)
                }
            }

            is ProductToastEvent -> {
                setEffect { MenuEffect.ShowProductToast(event) }
            }

            is UpdateCartEvent -> {
                setEffect { MenuEffect.UpdateCart(event) }
            }

            is UpdateInCartEvent -> {
                val checked = event.checked
                val groupId = event.groupId
                val itemId = event.itemId
                // Ignored when no product is selected.
                if (getSelectedProduct() != null) {
                    viewModelScope.launch {
                        updateInCart(checked, groupId, itemId)
                    }
                }
            }
