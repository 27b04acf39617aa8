// Not built: the collector of submitOrder's login, written for another version's login (an answer holding allowUserLogin/bindUserId, saved through loginManager.saveMqttLocation, _uiState with isLogin/loginType, dashVoucherRepository, clickLog, LoginEffect.BindPhone, checkNetwork, which exist nowhere). This version's ticket login answers with a token: submitOrder hands it to LoginEventCollector kind 2 (LoginThreeSuccessEffect, as DiningActionFactory 7 builds it).
// @@ -25,16 +27 @@ suspend fun LoginViewModel.submitOrder(version: Version, loginType: LoginType) {
        .collect { mqttLocation ->
            loginManager.saveMqttLocation(mqttLocation)
            _uiState.update { it.copy() }
            dashVoucherRepository.setLoginType(loginType)
            clickLog.clear()
            // A location that disallows user login or has no bound user id asks for phone binding.
            // Otherwise the network check continues the login.
            if (!mqttLocation.allowUserLogin || mqttLocation.bindUserId == null) {
                viewModelScope.launch {
                    _uiState.update { it.copy(isLogin = true, loginType = loginType) }
                    _effect.send(LoginEffect.BindPhone)
                }
            } else {
                checkNetwork()
            }
        }