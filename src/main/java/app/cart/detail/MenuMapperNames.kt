package app.cart.detail

import app.model3.HasAlternative
import app.order3.CartAttachInfo
import app.order3.CartItem3
import app.order3.CartProduct
import app.order3.Constraint5
import app.order3.Constraint6
import app.order3.Constraint7
import app.order3.Constraint8
import app.order3.CrossGroupCombination
import app.order3.CrossGroupCombination4
import app.order3.CartItem4
import app.order3.DishProperties3
import app.order3.Group
import app.order3.Group4
import app.order3.Groups
import app.order3.Groups3
import app.order3.ImageCollection
import app.order3.Images2
import app.order3.Item
import app.order3.Item5
import app.order3.ItemInfo
import app.order3.ItemInfoList
import app.order3.JoinItem
import app.order3.MenuCalendarInfo
import app.order3.OrderItem
import app.order3.OriginalProduct
import app.order3.PriceAlternativeInfo
import app.order3.PriceAlternativesList
import app.order3.PriceInfo5
import app.order3.ProductDetail
import app.order3.Properties2
import app.order3.SelectedPriceInfo3
import app.order3.SelectedPriceInfo5

// The menu mapper's names for the members of the cart and menu query types (query.*, menu.MenuProduct).

// A cart line: its product, its skus, where it was put on the menu, its ids, measure and availability.
val CartProduct.product: ProductDetail? get() = productDetail
val CartProduct.skus: List<JoinItem> get() = joinItem
val CartProduct.productContext: CartAttachInfo get() = attachInfo
val CartProduct.cartItemId: String get() = cartItemNo
val CartProduct.categoryRefId: String get() = inventoryId
val CartProduct.contextId: String get() = menuSectionId
val CartProduct.measure get() = measureInfo
val CartProduct.isUnavailable: Boolean get() = hideProductImage

// A product as the cart or the menu served it: specs, images, limit, stock and measure.
val ProductDetail.specs: Groups get() = groups
val ProductDetail.labels: ImageCollection? get() = images
val ProductDetail.productRefData get() = limitStrategy
val ProductDetail.categoryRefData get() = inventoryInfo
val ProductDetail.measure get() = measureInfo
val OriginalProduct.specs: Groups3 get() = groups
val OriginalProduct.labels: Images2? get() = images
val OriginalProduct.productRefData get() = limitStrategy
val OriginalProduct.categoryRefData get() = inventoryInfo
val OriginalProduct.measure get() = measureInfo

// A product's properties: its ingredients, quantity text, note and whether it is a side dish.
val Properties2.tags: List<String> get() = ingredients
val Properties2.summary: String get() = quantityDesc
val Properties2.notice: String get() = remark
val Properties2.isSetMeal: Boolean get() = isSideDish
val DishProperties3.tags: List<String> get() = ingredients
val DishProperties3.summary: String get() = quantityDesc
val DishProperties3.notice: String get() = remark
val DishProperties3.isSetMeal: Boolean get() = isSideDish

// Images: whether the picture is the default one, and the picture per key.
val ImageCollection.enabled: Boolean get() = isDefault
val ImageCollection.items get() = images
val Images2.enabled: Boolean get() = isDefault
val Images2.items get() = images

// Spec groups and sku combinations.
val Groups.categories: List<Group> get() = groups
val Groups.skuSpecs: List<CrossGroupCombination4> get() = crossGroupCombinations
val Groups3.categories: List<Group4> get() = groups
val Groups3.skuSpecs: List<CrossGroupCombination> get() = crossGroupCombinations
val Group.display: Constraint7? get() = constraint
val Group.options: List<Item5> get() = items
val Group.isFixed: Boolean get() = isAutoGenerate
val Group4.display: Constraint5? get() = constraint
val Group4.options: List<CartItem3> get() = items
val Item5.display: Constraint8? get() = constraint
val Item5.parent get() = inventoryInfo
val CartItem3.display: Constraint6? get() = constraint
val CartItem3.parent get() = inventoryInfo
val Constraint5.ref get() = countConstraint
val Constraint6.ref get() = countConstraint
val Constraint7.ref get() = countConstraint
val Constraint8.ref get() = countConstraint
val CrossGroupCombination4.skuInfo: ItemInfoList get() = itemInfo
val CrossGroupCombination4.categoryIds: List<String> get() = affectedGroups
val CrossGroupCombination.skuInfo: ItemInfo get() = itemInfo
val CrossGroupCombination.categoryIds: List<String> get() = affectedGroups
val ItemInfoList.skus: List<CartItem4> get() = items
val ItemInfo.skus: List<Item> get() = items
val CartItem4.optionIds: List<String> get() = affectedItems
val Item.optionIds: List<String> get() = affectedItems

// A cart line's chosen options and skus with their prices.
val OrderItem.parentRefId: String get() = inventoryId
val OrderItem.optionRefId: String get() = limitId
val OrderItem.priceInfo: SelectedPriceInfo5? get() = selectedPriceInfo
val JoinItem.priceInfo: SelectedPriceInfo3 get() = selectedPriceInfo
val JoinItem.mealPoint get() = mealPointInfo
val SelectedPriceInfo5.priceInfos: PriceAlternativesList get() = priceInfo
val SelectedPriceInfo3.priceInfos: PriceInfo5 get() = priceInfo
val PriceAlternativesList.priceInfos: List<HasAlternative> get() = alternatives
val PriceInfo5.priceInfos: List<HasAlternative> get() = alternatives
val PriceAlternativeInfo.priceInfos: List<HasAlternative> get() = alternatives

// The menu placing of a cart line: the menu (its calendar id, stock and limit) and the section.
val CartAttachInfo.info: MenuCalendarInfo? get() = menuCalendarInfo
val MenuCalendarInfo.kind: String get() = menuCalendarId
val MenuCalendarInfo.categoryRefData get() = mealPlanInventoryInfo
val MenuCalendarInfo.productRefData get() = mealPlanLimitStrategy
val MenuCalendarInfo.contextId: String get() = menuSectionId
val MenuCalendarInfo.text: String get() = menuSectionName
val MenuCalendarInfo.secondCategoryRefData get() = menuSectionInventoryInfo
val MenuCalendarInfo.secondProductRefData get() = menuSectionLimitStrategy
