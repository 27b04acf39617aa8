package tabs

/** A tab bar's tabs, in order. */
class TabBarData(val items: List<TabBarItem>)

/** One tab: its icon and label, and whether it shows the badge dot. */
class TabBarItem(val iconRes: Int, val labelRes: Int, val showDot: Boolean = false)
