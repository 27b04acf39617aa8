package com.google.android.material.bottomsheet

import com.lorrara.android.common.picker.WheelPicker
import com.lorrara.android.common.views.WheelPickerSheet

/**
 * An R8-merged listener of the app's sheets under an obfuscated name; [kind] selects the role. Kind 7:
 * the wheel picker sheet's selection, kept on the sheet and handed to the sheet's listener. Its other
 * kinds (dialog confirms, request listeners, camera and map callbacks) are for their callers' owners
 * to add.
 */
class d_2(@JvmField val target: Any?, @JvmField val kind: Int) : WheelPicker.OnItemSelectedListener {
    override fun onItemSelected(picker: WheelPicker, data: Any?, position: Int) {
        val sheet = target as WheelPickerSheet
        sheet.selectedIndex = position
        sheet.listener?.onItemSelected(position)
    }
}
