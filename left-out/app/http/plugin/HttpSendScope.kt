// Not built: Ktor client's HttpSend sender scope under an app name; nothing in the app uses it; see README "Left out".
package app.http.plugin

import client.plugins.RequestSender
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * 发送拦截器使用的作用域，持有发送器与协程上下文
 */
public class HttpSendScope(
    /**
     * 当前请求使用的发送器
     */
    public val httpSendSender: RequestSender,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope
