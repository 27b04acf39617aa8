package com.lorrara.android.common.utils

/** The page the legacy login screen shows: the account, its password, its verify code, or registering. */
enum class LoginPage { USER, PASSWORD, CODE, REGISTER }
