// Not built: the kinds of ui.compose.ComposeSwitchLambda (an R8-merged Function3) that no app code builds (see README "Left out"): kinds 2, 10, 14, 15, 27 and 28, written for another version's checkout SDK pieces (an appearance font and a text of PayUtils, an image of ComposeComponents, a response status's code, a loading indicator's show, the deduction page's section and header). Kinds 20 to 24, which app code builds, and the others stay in src/main/java. Kept verbatim from the first commit.
package ui.compose


            2 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    val text = StreamAndErrorUtils.getDefaultErrorText(2131952978)
                    val font = CheckoutSdk.appearance.font
                    PayUtils.text(null, font, text, "#FFFFFF", null, null, 0, 0L, null, composer, 64, 497)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Unlike the spacer branches, this one has no skip check and composes its text on
            // every call. Tags 4, 6, 11 and 12 do the same.
            10 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    ComposeComponents.image(2131231377, Modifier.fillMaxSize(), null, null, 0.0f, null, composer, 48, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val response = third as HttpResponseBase
                val code = response.status.code
                return 500 <= code && code < 600
            }

            15 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    LoadingIndicator.show(null, false, 0L, null, composer, 0, 15)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    DeductionOrderComposables.section(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            28 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    DeductionOrderComposables.header(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
