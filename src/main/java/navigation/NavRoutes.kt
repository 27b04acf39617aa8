package navigation

import app.navigation3.AfterSalesRecordDetail

/** The routes under the names the after-sales link names them: the after-sales detail (its record detail route). */
object NavRoutes {
    object AftersaleDetail {
        fun buildRoute(pathValues: Map<String, Any?>, queryValues: Map<String, Any?>): String =
            AfterSalesRecordDetail.INSTANCE.build(pathValues, queryValues)
    }
}
