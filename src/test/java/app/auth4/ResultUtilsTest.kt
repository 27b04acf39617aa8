package app.auth4

import app.ui6.LanguageStore
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class ResultUtilsTest {
    @Test
    fun failedRequestShowsLoadingThenTheNetworkErrorInTheAppLanguage() = runBlocking {
        val failing = flow<UiState> { throw IOException("down") }

        LanguageStore.language = "en"
        val states = failing.asRetryingFlow { LoadedResultState(it) }.toList()
        assertEquals(LoadingState, states[0])
        assertEquals("Network error, please try again later.(82391)", (states[1] as UiError).message.text)

        LanguageStore.language = "zh"
        val quiet = failing.asRetryingFlow(showLoading = false) { LoadedResultState(it) }.single()
        assertEquals("网络异常，请稍后重试(82391)", (quiet as UiError).message.text)
    }
}
