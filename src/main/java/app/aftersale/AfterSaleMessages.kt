package app.aftersale

/** An order with a single after-sale form opens it directly; with several, the list is shown to pick one. */
fun canOpenDirectly(forms: List<*>): Boolean = forms.size == 1
