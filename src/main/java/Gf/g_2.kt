package Gf

/** Kotlin's NoWhenBranchMatchedException (thrown by a `when` that no branch matched) under its R8 name. */
typealias g_2 = kotlin.NoWhenBranchMatchedException
