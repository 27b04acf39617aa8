package com.lorrara.android.v4

import android.app.Application
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.context.AppModule
import app.di.ApplicationComponent
import app.di.viewModelModule
import com.lorrara.android.R
import components.ComponentOwner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The application component and Koin as MyApplication sets them up, without its outside SDKs. */
class ComponentApplication : Application(), ComponentOwner {
    private val component by lazy { ApplicationComponent(AppModule(this)) }
    override fun component(): Any = component
    override fun onCreate() { super.onCreate(); startKoin { modules(viewModelModule(component)) } }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApplication::class)
class MainActivityTest {
    @After fun stop() { stopKoin() }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

    /** Logged out, the root host starts on the login home, which first asks to accept the user agreement. */
    @Test
    fun loggedOutMainScreenShowsTheLoginHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val shown = texts((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), activity.getString(R.string.agreement_user) in shown)
    }
}
