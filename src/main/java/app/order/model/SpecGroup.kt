package app.order.model

import api.input.AttributeKind

/**
 * 规格组
 *
 * @param type 组类型
 * @param isAutoGenerate 是否自动生成
 * @param id 规格组ID
 * @param name 规格组名称
 * @param countConstraint 规格组数量约束
 * @param itemList 规格项列表
 * @param selectItems 已选择的规格项
 * @param index 规格组索引
 */
data class SpecGroup(
    val type: AttributeKind,
    val isAutoGenerate: Boolean,
    val id: String,
    val name: String,
    val countConstraint: CountConstraint,
    val itemList: List<SpecItem>,
    var selectItems: List<SpecItem>,
    val index: Int
) {
    /** The menu mapper's names: the options, the group's count limit, and whether it holds properties. */
    val items: List<SpecItem> get() = itemList
    val optionRef: CountConstraint get() = countConstraint
    val isProperty: Boolean get() = enums.isPropertyType(type)
}
