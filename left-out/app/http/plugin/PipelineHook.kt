// Not built: a copy of Ktor's own client-plugin machinery (ClientPluginBuilder, HookHandler and the client hooks' install steps) that nothing in the app builds; the real Ktor carries it.
package app.http.plugin

import app.flow.PhaseInterceptor
import app.http.ResponsePhase
import io.ktor.client.HttpClient
import app.http.request.RequestPhase
import client.plugins.BeforeHook
import client.plugins.ClientInterceptor
import client.plugins.CommonResponse
import client.plugins.RequestInterceptor

/**
 * Only kind decides where install puts the handler; the companion instances use 0 to 3, and any
 * other kind takes the else branch, like 3.
 */
public class PipelineHook(public val kind: Int) : PluginHook {

    /**
     * 按 [kind] 把处理程序注册到客户端对应的位置
     */
    @Suppress("UNCHECKED_CAST")
    override fun install(client: HttpClient, handler: Any?) {
        // Each branch casts handler to a function of a set arity (three arguments for 0, two for
        // 1, four for 2 and 3); a handler of another function type fails there with
        // ClassCastException.
        when (kind) {
            0 -> {
                handler as Function3<Any?, Any?, Any?, Any?>
                val plugin = RequestInterceptor
                // Both lookups must succeed: a client without the CommonResponse entry, or without
                // RequestInterceptor inside it, gets IllegalStateException and nothing is added.
                val requestInterceptor = client.attributes.getOrNull(CommonResponse.key)?.getOrNull(RequestInterceptor.key)
                    ?: throw IllegalStateException(
                        "Plugin $plugin is not installed. Consider using `install(${RequestInterceptor.key})` in client config first."
                    )
                requestInterceptor.interceptors.add(BeforeHook(handler, client, null))
            }

            // Kinds 1 and 2 both go on the request pipeline, in the Before and State phases; only
            // the else branch touches the response pipeline.
            1 -> {
                handler as Function2<Any?, Any?, Any?>
                client.requestPipeline.intercept(RequestPhase.Before, ClientInterceptor(handler, null, 2))
            }

            2 -> {
                handler as Function4<Any?, Any?, Any?, Any?, Any?>
                client.requestPipeline.intercept(RequestPhase.State, ClientInterceptor(handler, null, 3))
            }

            else -> {
                handler as Function4<Any?, Any?, Any?, Any?, Any?>
                client.responsePipeline.intercept(ResponsePhase.transform, PhaseInterceptor(handler, null, 4))
            }
        }
    }

    /**
     * install reads nothing but kind and its arguments, so these shared instances can serve any
     * number of clients.
     */
    public companion object {
        /**
         * 注册到 [RequestInterceptor] 插件的拦截器列表，该插件需已安装
         */
        @JvmField
        public val INSTALL: PipelineHook = PipelineHook(0)

        /**
         * 在请求管线的 [RequestPhase.Before] 阶段拦截
         */
        @JvmField
        public val REQUEST: PipelineHook = PipelineHook(1)

        /**
         * 在请求管线的 [RequestPhase.State] 阶段拦截
         */
        @JvmField
        public val RESPONSE: PipelineHook = PipelineHook(2)

        /**
         * 在响应管线的 [ResponsePhase.Transform] 阶段拦截
         */
        @JvmField
        public val RECEIVE: PipelineHook = PipelineHook(3)
    }
}
