package app.navigation3

/**
 * 导航路由基类
 * 支持路径参数和查询参数
 */
abstract class NavRoute(
    val basePath: String,
    val pathParams: List<String> = emptyList(),
    val queryParams: List<String> = emptyList()
) {

    /**
     * The constructor the Java routes call, in the compiled default-argument form: each set bit
     * of mask (2 path, 4 query parameters) leaves that list empty.
     */
    constructor(basePath: String, pathParams: List<String>?, queryParams: List<String>?, mask: Int) : this(
        basePath,
        if (mask and 2 != 0 || pathParams == null) emptyList() else pathParams,
        if (mask and 4 != 0 || queryParams == null) emptyList() else queryParams
    )

    /**
     * 构建路由路径
     */
    fun build(
        pathValues: Map<String, Any?>,
        queryValues: Map<String, Any?>
    ): String {
        // Path values follow the pathParams order, and a missing key is written as the text
        // "null". For example, "order" with id=5 and page absent gives "order/5?page=null".
        var path = basePath

        /*追加路径参数值*/
        pathParams.forEach { param ->
            path = path + "/" +  "${pathValues[param]}"
        }

        /*添加查询参数*/
        queryParams.forEachIndexed { index, param ->
            val value = queryValues[param]
            if (index == 0) {
                path += "?$param=$value"
            } else {
                path += "&$param=$value"
            }
        }

        return path
    }


    /** [build] under the names the forget-password route's caller gives: path values, then query values. */
    fun resolve(extraParams: Map<String, Any?>, extraCommonData1: Map<String, Any?>): String = build(extraParams, extraCommonData1)

    /** [build] as the e-mail login calls it, with its (empty) list of query values: the path values alone. */
    fun build(pathValues: Map<String, Any?>, queryValues: List<Nothing>): String = build(pathValues, emptyMap())

    /** The route of a page without parameters (the delete-account sheet and success page). */
    fun resolve(): String = build(emptyMap(), emptyMap())

    /**
     * 以第一个路径参数构建路由
     */
    fun resolve(arg: Any): String {
        // Throws IndexOutOfBoundsException when pathParams is empty. Any declared queryParams are
        // still appended, each as "=null".
        val key = pathParams[0]
        return build(
            pathValues = mapOf(key to arg),
            queryValues = emptyMap()
        )
    }
}
