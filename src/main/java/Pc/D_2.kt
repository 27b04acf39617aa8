package Pc

/** Where a product sheet was opened from (model.EntrySource: Menu, Cart, Search; MenuViewModel.entrySource) under its R8 name. */
typealias D_2 = model.EntrySource
