// Not built: kinds of this R8-merged action class that only library code builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/mealplan/DispatchingAction.kt: the kinds 6, 7, 8 and the
// default (lifecycle, material3 bottom-sheet and Coil painter internals under obfuscated names: library-internal
// roles) and their imports.
import androidx.lifecycle.g0_2
import androidx.lifecycle.s0_2
import app.ui4.BottomSheetKt
import app.ui4.BottomSheetKt2
import app.ui4.BottomSheetState
import app.ui4.SheetState
import coil.compose.AsyncImagePainter

            6 -> {
                return g0_2.h(target as s0_2)
            }
            7 -> {
                return (target as SheetState).density.W(BottomSheetKt)
            }
            8 -> {
                return (target as BottomSheetState).density.W(BottomSheetKt2)
            }
            else -> {
                return (target as AsyncImagePainter).r.value
            }
