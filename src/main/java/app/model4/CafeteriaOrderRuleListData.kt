package app.model4

import graphql.OperationData

data class CafeteriaOrderRuleListData(
    val cafeteriaOrderRuleList: CafeteriaOrderRuleList
): OperationData {
    /**
     * Printed as Data(...), a generic label rather than the class name.
     */
    override fun toString(): String = "Data(cafeteriaOrderRuleList=$cafeteriaOrderRuleList)"
}
