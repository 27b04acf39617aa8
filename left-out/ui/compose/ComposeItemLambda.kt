// Not built: kind 4 of ui.compose.ComposeItemLambda, Compose UI's autofill request callback (a library-internal
// role no app code builds; see README "Left out").
import android.view.autofill.AutofillManager
            4 -> {
                // Here the arguments are bounds, not lazy list parameters.
                val x = (p1 as Number).toInt()
                val y = (p2 as Number).toInt()
                val width = (p3 as Number).toInt()
                val height = (p4 as Number).toInt()
                val autofill = items as O0.b_2
                // The shared rect in autofill.f is updated in place before the request, so the
                // request sees these bounds.
                autofill.f.set(x, y, width, height)

                val autofillManager = autofill.a
                val view = autofill.c
                val id = (captured as l1.G_2).b
                val rect = autofill.f

                (autofillManager.b as AutofillManager).requestAutofill(view, id, rect)
                return Unit
            }
