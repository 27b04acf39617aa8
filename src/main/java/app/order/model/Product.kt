package app.order.model

/**
 * 商品数据模型
 */
data class Product(
    /**
     * 当前product在product列表中的位置
     */
    val sectionIndex: Int,
    val id: String,
    val name: String,
    val description: String,
    /**
     * 配料表、过敏源信息
     */
    val ingredients: List<String>,
    /**
     * 数量描述
     */
    val quantityDesc: String, // 数量描述
    /**
     * 是否默认图片
     */
    val isDefaultImage: Boolean,
    val imageMap: Map<String, String>,
    /**
     * 商品限额策略
     */
    val limitStrategy: LimitStrategy,
    /**
     * 商品库存相关信息
     */
    val inventory: Inventory,
    /**
     * 商品规格信息，若无则为[]
     */
    val specGroupList: List<SpecGroup>,
    val measure: Measure,
    val menuCalendarId: String,
    val restaurantId: String,
    val count: Int,
    val remark: String,
    //是否可以备注
    val enableRemark: Boolean,
    //是否可以多次加入购物车
    val multiInCart: Boolean,
    val skuList: List<Sku>,
    val attachInfo: ProductAttachInfo,
    /**
     * 是否配菜
     */
    val isSideDish: Boolean,
    val showProductImage: Boolean, //是否显示商品图片
) {
    /** The cart search's name for [name]. */
    val productName: String get() = name

    /** The cart checks' name for [id]. */
    val productId: String get() = id

    /** The menu mapper's names: the spec groups, the menu placing, the stock, the limit, the images and whether it is shown. */
    val specGroups: List<SpecGroup> get() = specGroupList
    val context: ProductAttachInfo get() = attachInfo
    val categoryRef: Inventory get() = inventory
    val productRef: LimitStrategy get() = limitStrategy
    val labels: Map<String, String> get() = imageMap
    val isAvailable: Boolean get() = showProductImage
}
