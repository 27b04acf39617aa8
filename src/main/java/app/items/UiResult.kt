package app.items

/** A menu list's loaded page (GroupActions 1 merges it into app.menu.MenuListViewModel): its title and flag, and new item values by id. */
class UiResult(val data: Page) {
    class Page(val info: Info, val items: List<Item>)

    class Info(val title: String, val flag: Boolean)

    class Item(val id: String, val value: Any?)
}
