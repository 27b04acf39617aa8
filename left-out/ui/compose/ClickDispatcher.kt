// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// Kinds 15 to 18 of ui.compose.ClickDispatcher: Material's date picker and text field end-icon click listeners
// (clear text, password toggle) under obfuscated names; no app code builds these kinds.
package ui.compose

import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView

            15 -> (target as com.google.android.material.datepicker.n_2).F()

            16 -> {
                val delegate = target as com.google.android.material.textfield.d_2
                val editText: EditText? = delegate.i
                // Both the clear and q() are skipped when the delegate has no EditText. A null
                // Editable skips only the clear, and q() still runs.
                if (editText != null) {
                    val text: Editable? = editText.text
                    text?.clear()
                    delegate.q()
                }
            }

            17 -> (target as com.google.android.material.textfield.i).u()

            18 -> {
                val delegate = target as com.google.android.material.textfield.s_2
                val editText: TextView? = delegate.f
                if (editText != null) {
                    // Changing the transformation method can move the cursor, so the selection end
                    // is saved first and restored afterwards. A value of -1 means no selection and
                    // is not restored.
                    val selectionEnd = editText.selectionEnd
                    val current: TextView? = delegate.f
                    // This toggles the mask: a password method is removed, and any other method,
                    // or none, becomes masked.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }
