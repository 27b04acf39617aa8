package m1

/** The platform's keyboard controller class that R8 casts [R0_2] to before a() (hide): the controller itself here. */
typealias m0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
