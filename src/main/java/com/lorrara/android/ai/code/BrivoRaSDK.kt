/*
 * Wraps code generation behind one object. init builds the network client, fetches generation
 * parameters with the user token and commits them as seven preference entries. generateCode later
 * reads those entries back, rebuilds CodeParams and passes them with the caller's timestamp to
 * CodeGenerator. The settings methods use the same client, so init must run first or the lateinit
 * codeRepo throws on access. clearApiKey wipes the preferences, and generateCode then reports
 * ClientNoAPIKeyInfo until init succeeds again.
 */
package com.lorrara.android.ai.code

import android.content.Context

import androidx.annotation.Keep

import com.lorrara.android.ai.code.CodeResult.Companion.isSuccess
import com.lorrara.android.ai.code.ErrorCode.Companion.toError
import com.lorrara.android.ai.code.external.CodeGenerator
import com.lorrara.android.ai.code.http.CodeParams
import com.lorrara.android.ai.code.http.CodeStatus
import com.lorrara.android.ai.code.http.PlatformOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.code.CodeClient
import app.code.CodeHttpHeaders

import storage.CodeStore

/**
 * 美餐码的sdk包装类
 * @property store 美餐码的数据持久化包装类
 * @property codeGenerator 美餐码的生成类
 * @property codeRepo 网络请求的仓库类
 */
@Keep
object BrivoRaSDK {
    /**
     * 美餐码的数据持久化类
     */
    internal val store = CodeStore()
    /**
     * 美餐码的生成类
     */
    private val codeGenerator = CodeGenerator()
    /**
     * 网络请求的仓库类
     */
    internal lateinit var codeRepo: CodeClient
    /**
     * 内部生成美餐码
     * @param param 生成美餐码的入参
     * @param timestampInMs 自行输入的时间戳
     */
    private fun internalGenerateCode(
        param: CodeParams,
        timestampInMs: Long
    ): CodeResult {
        val result = codeGenerator.generateCode(param, timestampInMs)
        // The generator's output becomes the code's digits, and a non-positive value counts as a
        // failed generation.
        if (result <= 0) {
            return ErrorCode.ClientGenerateCodeError.toError()
        }
        // Expiry is the caller's timestamp plus the validity window in milliseconds: a 30-second
        // validity at timestamp 1000000 gives 1030000.
        return CodeSuccess(BrivoRa("$result", param.validity_period_in_seconds * 1000 + timestampInMs))
    }
    /**
     * 清除本地保存的美餐码参数
     * @param context 用于本地数据初始化
     * @return 清除结果
     */
    suspend fun clearApiKey(
        context: Context
    ): CodeResult = withContext(Dispatchers.IO) {
        // This shares the store lock with init's write, so a clear and a save cannot interleave; a
        // null prefs counts as a failed clear.
        val cleared = synchronized(store) {
            // clear() applies to the whole preferences object, not only the code_params keys.
            store.initialize(context) && (store.prefs?.edit()?.clear()?.commit() ?: false)
        }
        if (!cleared) {
            return@withContext ErrorCode.ClientClearApiKeyCodeError.toError()
        }
        return@withContext CodeSuccess(Any())
    }
    /**
     * 传入时间戳进行美餐码获取
     * @param context 用于本地数据初始化
     * @param timestampInMs 输入的时间戳
     * @return 返回获取的美餐码，或者错误原因
     */
    fun generateCode(
        context: Context,
        timestampInMs: Long
    ): CodeResult {
        // The store must be initialized before prefs are read; a failure here reports
        // ClientSaveBrivoRaError.
        if (!store.initialize(context)) {
            return ErrorCode.ClientSaveBrivoRaError.toError()
        }
        // asset stays null unless all seven entries are present; a missing key reads as -1 or
        // empty, so a stored value of -1 is also treated as missing.
        var asset: CodeParams? = null
        var optionalTokenCodeAssert: CodeParams?
        store.prefs?.let { prefs ->
            val epoch = prefs.getLong("code_params_epoch", -1)
            val id = prefs.getLong("code_params_id", -1)
            val intervalInMilliseconds = prefs.getLong("code_params_interval_in_milliseconds", -1)
            val prime = prefs.getLong("code_params_prime", -1)
            val validityPeriodInSeconds = prefs.getLong("code_params_validity_period_in_seconds", -1)
            val version = prefs.getLong("code_params_version", -1)
            val secret = prefs.getString("code_params_secret", "") ?: ""
            val isOptionalTokenCodeAssertValid =
                epoch != -1L &&
                    id != -1L &&
                    intervalInMilliseconds != -1L &&
                    prime != -1L &&
                    validityPeriodInSeconds != -1L &&
                    version != -1L &&
                    secret != ""
            if (isOptionalTokenCodeAssertValid) {
                // Arguments are positional, so this order must match CodeParams's constructor,
                // with secret placed between prime and the validity period.
                optionalTokenCodeAssert = CodeParams(
                    epoch, id, intervalInMilliseconds, prime,
                    secret, validityPeriodInSeconds, version
                )
                asset = optionalTokenCodeAssert
            }
        }
        // Missing or partial parameters, as after clearApiKey or before any successful init,
        // report ClientNoAPIKeyInfo.
        val safeAsset = asset ?: return ErrorCode.ClientNoAPIKeyInfo.toError()
        return internalGenerateCode(safeAsset, timestampInMs)
    }

    /**
     * 获取当前美餐码的设置
     * @param token 用户的token
     * @return 请求的结果
     */
    suspend fun getCodeSetting(
        token: String
    ): CodeResult {
        // Requires init to have assigned codeRepo, and client errors are returned unchanged.
        val result = codeRepo.fetchCodeStatus(token)
        if (result is CodeError) {
            return result
        }
        val data = (if (result is CodeSuccess<*>) result.data as CodeStatus else null) ?:
            return ErrorCode.ClientSerializationError.toError()
        // Only the enabled flag of the server status reaches the caller.
        return CodeSuccess(BrivoRaSetting(data.enabled))
    }
    /**
     * 初始化接口，入口方法，获取并保存生成美餐码的参数
     * @param context 用于本地数据初始化
     * @param token 用户的登录凭据
     * @param clientId 初始化密钥
     * @param clientSecret 初始化密钥
     * @param env 要访问的环境
     * @return 初始化结果
     */
    suspend fun init(
        context: Context,
        token: String,
        clientId: String,
        clientSecret: String,
        env: ServerEnvironment,
        platformOptions: PlatformOptions? = null
    ): CodeResult {
        // Empty credentials are rejected before a client is built, reported as
        // ClientSaveBrivoRaError.
        if (token.isEmpty() || clientId.isEmpty() || clientSecret.isEmpty()) {
            return ErrorCode.ClientSaveBrivoRaError.toError()
        }
        // The client is replaced on every call before the store check, so a later failure still
        // leaves this new client for the other methods.
        codeRepo = CodeClient(CodeHttpHeaders(clientId, clientSecret), env, platformOptions?.debugNetworkConfig)
        if (!store.initialize(context)) {
            return ErrorCode.ClientSaveBrivoRaError.toError()
        }
        return withContext(Dispatchers.IO) {
            // Both the request and the blocking commit run on the IO dispatcher.
            val result = codeRepo.fetchCodeParams(token)
            // Any non-success result from the client is returned as is.
            if (result.isSuccess().not()) {
                return@withContext result
            }
            // A success whose data is not CodeParams is reported as ClientSaveBrivoRaError, not as
            // a serialization error.
            val params = (result as? CodeSuccess<*>)?.data as? CodeParams ?:
                return@withContext ErrorCode.ClientSaveBrivoRaError.toError()
            synchronized(store) {
                // Keys and types here must match what generateCode reads, and all seven go into
                // one edit so that a successful commit leaves a complete set.
                val editResult = store.prefs?.edit()?.run {
                    putLong("code_params_epoch", params.epoch)
                    putLong("code_params_id", params.id)
                    putLong("code_params_interval_in_milliseconds", params.interval_in_milliseconds)
                    putLong("code_params_prime", params.prime)
                    putLong("code_params_validity_period_in_seconds", params.validity_period_in_seconds)
                    putLong("code_params_version", params.version)
                    putString("code_params_secret", params.secret)
                    commit()
                } ?: false
                // A null prefs or a failed commit both report ClientSaveBrivoRaError.
                if (editResult.not()) {
                    return@withContext ErrorCode.ClientSaveBrivoRaError.toError()
                }
            }
            return@withContext CodeSuccess(Any())
        }
    }
    /**
     * 设置美餐码状态
     * @param token 用户的登录凭据
     * @param setting 美餐码状态
     * @return 设置结果
     */
    @JvmName("setCodeSetting")
    suspend fun setCodeSetting(
        token: String,
        setting: BrivoRaSetting
    ): CodeResult {
        // The flag picks which endpoint is called.
        val result = if (setting.enable) codeRepo.enable(token) else codeRepo.disable(token)
        if (result is CodeError) {
            return result
        }
        // This echoes the requested setting rather than a value read back from the server.
        return CodeSuccess(BrivoRaSetting(setting.enable))
    }
}
