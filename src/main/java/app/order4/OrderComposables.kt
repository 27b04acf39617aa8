/*
 * Draws order, merchant and action-button cards from the data passed in, using AppTheme colors,
 * shapes and typography. It also finds a class loader through a dedicated background thread. That
 * lookup keeps two global variables, the thread and the loader read from it, and runs under
 * function-level locking so later calls reuse the same thread.
 */
package app.order4

import android.os.Looper
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.dynamite.DynamiteThread
import app.order3.DebtOrder
import app.theme.AppTheme
import app.ui4.AppCard
import app.ui4.StatusIndicator
import app.ui4.itemSpacing
import app.ui4.roundedBackground
import app.ui6.AppLog
import app.ui6.OrderTag
import app.text.layout.BasicText
import merchant.map.MerchantForMap
import androidx.compose.ui.unit.dp

/**
 * Shows one order as a header row, up to three distinct product names, and a bottom strip with the
 * status on the left and the optional price on the right; tapping anywhere on the card calls
 * onOrderClick.
 */
@Composable
    fun OrderSummary(
    order: DebtOrder,
    onOrderClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colors
    
    Column(
        modifier = modifier
            .padding(vertical = 6.dp)
            .roundedBackground(colors.surface, AppTheme.shapes.card)
            .clickable(onClick = onOrderClick)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StatusIndicator(false)
            // weight(1f) gives the name the width left over after the indicator and tag, and a
            // long name is cut to one line with an ellipsis.
            BasicText(
                text = order.displayName,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.labelLarge
            )
            OrderTag(order.tag, null)
        }
        
        // 商品列表（按商品去重，最多显示3个）
        val items = order.productInfos.groupBy { it.productId }.values.map { it.first() }
        // groupBy keeps the first item for each productId in first-seen order; for example, ids A,
        // B, A, C, D give A, B, C, D, and only A, B and C are drawn.
        items.take(3).forEach { item ->
            BasicText(
                text = item.name,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 90.dp),
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.bodyMedium
            )
        }
        // The ellipsis line appears only when there are more than three distinct products, so
        // exactly three products show no marker.
        if (items.size > 3) {
            BasicText(
                text = "…",
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                color = colors.textSecondary,
                style = AppTheme.typography.bodyMedium
            )
        }
        
        // Status and price share one full-width box and are anchored to its bottom-left and
        // bottom-right corners; a null priceText leaves only the status.
        Box(modifier = Modifier.fillMaxWidth()) {
            BasicText(
                text = order.statusText,
                modifier = Modifier
                    .padding(start = 16.dp, top = 20.dp, bottom = 17.dp)
                    .align(Alignment.BottomStart),
                color = colors.accent,
                style = AppTheme.typography.labelMedium
            )
            
            order.priceText?.let { price ->
                BasicText(
                    text = price,
                    modifier = Modifier
                        .padding(end = 16.dp, bottom = 14.dp)
                        .align(Alignment.BottomEnd),
                    color = colors.textPrimary,
                    style = AppTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * 商家摘要卡片
 */
@Composable
    fun MerchantSummary(
    merchant: MerchantForMap,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colors
    
    // The row is at least 64dp high, and the left column takes the remaining width while keeping
    // 16dp clear of the right column of values.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 64.dp)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp)
        ) {
            BasicText(
                text = merchant.name,
                color = colors.textPrimary,
                style = AppTheme.typography.titleLarge
            )
            
            // Each subtitle and each value carries its own color, converted by ColorParser, so
            // entries in one list can differ in color.
            merchant.subTitles.forEach { subTitle ->
                BasicText(
                    text = subTitle.text,
                    modifier = Modifier.itemSpacing(4.dp),
                    color = app.ui6.ColorParser.toComposeColor(subTitle.color),
                    style = AppTheme.typography.captionRegular
                )
            }
        }
        
        Column(
            horizontalAlignment = Alignment.End
        ) {
            merchant.values.forEach { value ->
                BasicText(
                    text = value.text,
                    modifier = Modifier,
                    color = app.ui6.ColorParser.toComposeColor(value.color),
                    style = AppTheme.typography.labelLarge
                )
            }
        }
    }
}

/**
 * 操作按钮
 */
@Composable
    fun ActionButton(
    primary: Int,
    name: String,
    modifier: Modifier = Modifier,
    icon: String? = null,
    enabled: Boolean = false,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // enabled is not passed to AppCard, so the card stays tappable; here enabled only switches the
    // label between the primary and secondary text colors.
    AppCard(
        modifier = modifier,
        color = AppTheme.colors.surface,
        onClick = onClick
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(primary), contentDescription = icon)
            BasicText(
                text = name,
                modifier = Modifier.weight(1f),
                color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
                style = AppTheme.typography.labelLarge
            )
            // Because the label has weight(1f), caller content is pushed to the right end of the
            // same row.
            content()
        }
    }
}

/**
 * Stays null until a loader is read, so a null value makes the next call run the lookup again.
 */
var cachedClassLoader: ClassLoader? = null

var dynamiteThread: Thread? = null

@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (cachedClassLoader == null) {
        if (dynamiteThread == null) {
            // The search starts from the main looper thread's group; if that group is null, no
            // thread is made and null is returned.
            val threadGroup = Looper.getMainLooper().getThread().getThreadGroup()
            dynamiteThread = if (threadGroup == null) {
                null
            } else {
                // The group and thread searches run under a lock on the Void class object, which
                // other code in the process can also take.
                synchronized(Void::class.java) {
                    var thread: Thread? = null
                    try {
                        val groups = arrayOfNulls<ThreadGroup>(threadGroup.activeGroupCount())
                        threadGroup.enumerate(groups)
                        var loaderGroup: ThreadGroup? = null
                        for (group in groups) {
                            // An existing dynamiteLoader child group is reused, and a new one is
                            // created under the main group only when none matches.
                            if ("dynamiteLoader" == group!!.getName()) {
                                loaderGroup = group
                                break
                            }
                        }
                        if (loaderGroup == null) {
                            loaderGroup = ThreadGroup(threadGroup, "dynamiteLoader")
                        }
                        val threads = arrayOfNulls<Thread>(loaderGroup.activeCount())
                        loaderGroup.enumerate(threads)
                        for (candidate in threads) {
                            // The thread is handled the same way: an active thread named
                            // GmsDynamite is taken before a new DynamiteThread is started.
                            if ("GmsDynamite" == candidate!!.getName()) {
                                thread = candidate
                                break
                            }
                        }
                        if (thread == null) {
                            thread = DynamiteThread(loaderGroup, "GmsDynamite")
                            // The new thread starts with a null context class loader, so the read
                            // below yields null until that loader is set.
                            thread.setContextClassLoader(null)
                            thread.start()
                        }
                    } catch (e: SecurityException) {
                        // A SecurityException ends the search, and whatever thread was found so
                        // far, possibly null, becomes the result.
                        AppLog.logWarning(
                            "DynamiteLoaderV2CL",
                            "Failed to enumerate thread/threadgroup " + e.message
                        )
                    }
                    thread
                }
            }
            // Without a thread, both globals stay null and a later call retries from the start.
            if (dynamiteThread == null) {
                cachedClassLoader = null
                return cachedClassLoader
            }
        }
        // The loader is read while holding the thread's own monitor; a SecurityException here is
        // logged and leaves the cached loader null.
        synchronized(dynamiteThread!!) {
            try {
                cachedClassLoader = dynamiteThread?.contextClassLoader
            } catch (e: SecurityException) {
                AppLog.logWarning(
                    "DynamiteLoaderV2CL",
                    "Failed to get thread context classloader " + e.message
                )
            }
        }
    }
    return cachedClassLoader
}
