package app.bill

import androidx.lifecycle.ViewModel

/** The bill detail page's view model (the balance screens hand it on); the pages read nothing from it yet. */
class BillDetailViewModel : ViewModel()
