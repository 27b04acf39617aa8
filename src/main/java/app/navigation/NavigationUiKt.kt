/*
 * Builds the screens where a user picks an option, a phone number or a map app, and passes the
 * choice back through the Navigation back stack. navigateToMap stores a NavigationData on the
 * current back stack entry before it navigates to "selectMap". ShowNavigationApps draws whatever
 * intents getNavigationAppList builds from such data. getNavigationAppList checks three map apps
 * by package name: it builds a place-marker intent when there is no start location and a route
 * intent otherwise, and it uses buildFallbackIntent only when none of the three resolves.
 * ShowOptionList returns the tapped index to the previous entry, and callPhoneList either dials
 * one number directly or opens the phone picker route.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.lorrara.android.R
import com.lorrara.android.data.model.Location
import com.lorrara.android.data.model.NavigationData
import components.DetailLine
import androidx.compose.foundation.layout.navigationBarsPadding as defaultNavBarPadding
import kotlinx.collections.immutable.ImmutableList
import maps.buildFallbackIntent
import maps.queryActivities
import app.navigation3.SelectMap
import app.navigation3.SelectPhone
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import java.net.URISyntaxException
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Navigation and phone/map picker UI.
 */

fun navigateToMap(navigator: NavController, from: Location?, fromTitle: String?,
                  to: Location, toTitle: String?, toAddress: String?) {
    val data = NavigationData(fromTitle, from, toTitle, toAddress, to)
    val destination = SelectMap.INSTANCE
    // The data is written to the current entry before navigate runs. Once "selectMap" is pushed,
    // that entry becomes the new screen's previousBackStackEntry, so writing after navigate would
    // put the data on the wrong entry.
    navigator.currentBackStackEntry?.savedStateHandle?.set("NavigationData", data)
    navigator.navigate("selectMap")
}

/**
 * Shows each string of optionList as a tappable row and returns the tapped row's zero-based index
 * under "optionIndex". The closing DetailLine only pops the back stack and writes no index.
 */
@Composable
fun ShowOptionList(
    navigator: NavController,
    optionList: ImmutableList<String>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.dialog_title_select_option),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 20.dp),
            color = LocalAppColors.current.secondary,
            style = LocalAppTypography.current.headlineSmall
        )
        // A divider comes before every row, and the divider after the loop closes the last row, so
        // n options get n + 1 dividers.
        optionList.forEachIndexed { index, option ->
            Divider(modifier = Modifier.padding(horizontal = 32.dp))
            Box(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .clickable(
                        onClick = remember(navigator, index) {{
                            // The index is set on previousBackStackEntry before popBackStack.
                            // After the pop, that entry becomes current and holds the value in its
                            // own savedStateHandle. Setting it after the pop would target a
                            // different entry. For example, tapping the third option stores 2.
                            navigator.previousBackStackEntry?.savedStateHandle?.set("optionIndex", index)
                            navigator.popBackStack()
                        }}
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = option,
                    color = LocalAppColors.current.primary,
                    style = LocalAppTypography.current.bodyLarge
                )
            }
        }
        Divider(modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 24.dp))
        DetailLine(
            title = 2131951909,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .defaultNavBarPadding()
                .height(52.dp),
            shape = LocalAppShapes.current.mcRoundShape,
            backgroundColor = LocalAppColors.current.surface,
            onClick = remember(navigator) {{ navigator.popBackStack() }})
    }
}

/**
 * Shows one row per pair from getNavigationAppList, labelled with the pair's string resource. A
 * tap pops the picker first and then starts the pair's intent, so the picker is off the back stack
 * when the user comes back from the map app.
 */
@Composable
fun ShowNavigationApps(
    navigator: NavController,
    data: NavigationData
) {
    val context = LocalContext.current
    // This is not wrapped in remember, so the package queries in getNavigationAppList run again on
    // every recomposition of this function.
    val appList = getNavigationAppList(context, data)
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = LocalAppColors.current.background)
    ) {
        Text(
            text = stringResource(R.string.dialog_title_select_navi_app),
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally).padding(top = 20.dp),
            color = LocalAppColors.current.secondary,
            style = LocalAppTypography.current.headlineSmall
        )
        Divider(modifier = Modifier.padding(start = 32.dp, top = 20.dp, end = 32.dp))
        appList.forEach { app ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .clip(LocalAppShapes.current.oval)
                    .clickable(
                        onClick = remember(navigator, context, app) {{
                            navigator.popBackStack()
                            context.startActivity(app.first)
                        }}
                    )
                    .padding(horizontal = 32.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(app.second),
                    color = LocalAppColors.current.primary,
                    style = LocalAppTypography.current.bodyLarge
                )
            }
            Divider(modifier = Modifier.padding(start = 32.dp, end = 32.dp))
        }
        DetailLine(
            title = 2131951909,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .defaultNavBarPadding()
                .height(52.dp),
            backgroundColor = LocalAppColors.current.surface,
            surfaceColor = LocalAppColors.current.primary,
            onClick = remember(navigator) {{ navigator.popBackStack() }})
    }
}

/**
 * Splits phoneList on the ideographic comma "、", the same separator callPhoneList uses, and shows
 * one row per number. For example, "010-1、020-2" gives two rows. A tap pops the picker and opens
 * the dialer with a tel: URI; ACTION_DIAL only fills in the number and does not place the call.
 */
@Composable
fun ShowPhoneList(
    navigator: NavController,
    phoneList: String
) {
    val arrayItems = phoneList.split("、")
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = LocalAppColors.current.background)
    ) {
        Text(
            text = stringResource(R.string.dialog_title_select_tel),
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally).padding(top = 20.dp),
            color = LocalAppColors.current.secondary,
            style = LocalAppTypography.current.headlineSmall
        )
        Divider(modifier = Modifier.padding(start = 32.dp, top = 20.dp, end = 32.dp))
        arrayItems.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .clip(LocalAppShapes.current.oval)
                    .clickable(
                        onClick = remember(navigator, context, item) {{
                            navigator.popBackStack()
                            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$item")))
                        }}
                    )
                    .padding(horizontal = 32.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item,
                    color = LocalAppColors.current.primary,
                    style = LocalAppTypography.current.bodyLarge
                )
            }
            Divider(modifier = Modifier.padding(start = 32.dp, end = 32.dp))
        }
        // The bottom button only pops the back stack, so no number is dialled.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .defaultNavBarPadding()
                .height(52.dp),
            shape = LocalAppShapes.current.mcRoundShape,
            colors = ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.surface),
            onClick = remember(navigator) {{ navigator.popBackStack() }}
        ) {
            Text(text = stringResource(2131951909))
        }
    }
}

@Composable
private fun getNavigationAppList(context: Context, data: NavigationData): List<Pair<Intent, Int>> {
    // Placeholder entries shown in the preview
    if (LocalInspectionMode.current) {
        val list = mutableListOf<Pair<Intent, Int>>(Pair(Intent(), R.string.navi_app_amap))
        list.add(Pair(Intent(), R.string.navi_app_baidu_map))
        return list.toList()
    }

    // With no start location, each app gets an intent that shows a marker at the destination
    // instead of a route. Neither the distance nor the travel mode is computed on this path.
    if (data.from == null) {
        val toTitle = data.toTitle.orEmpty()
        val toAddress = data.toAddress
        val targetLongitude = data.to.longitude
        val targetLatitude = data.to.latitude
        val appList = mutableListOf<Pair<Intent, Int>>()

        val baseUriString = "androidamap://viewMap?sourceApplication=lorrara&poiname=%s&lon=%f&lat=%f&dev=0"
        // Locale.ENGLISH makes %f use a dot as the decimal separator; under a German locale, 121.5
        // would format as "121,500000" and break the query. %f also rounds to six decimals, so
        // 31.2304167 becomes 31.230417. Uri.encode stops characters such as & or = in the title
        // from splitting into extra parameters.
        var uri = String.format(Locale.ENGLISH, baseUriString, Uri.encode(toTitle), targetLongitude, targetLatitude)
        println(uri)
        // Each intent is tied to one package and added only when queryActivities returns a
        // non-empty result for it, so every row shown matches an app that can handle the intent.
        val mapApp = Intent(Intent.ACTION_VIEW).apply {
            setPackage("com.autonavi.minimap")
            addCategory(Intent.CATEGORY_DEFAULT)
            this.data = Uri.parse(uri)
        }
        if (!queryActivities(context, mapApp).isEmpty()) {
            appList.add(Pair(mapApp, R.string.navi_app_amap))
        }

        // This template takes latitude before longitude, the reverse of the one above, so the
        // format arguments on the next line are ordered to match. Intent.parseUri reads the
        // "#Intent;…;end" suffix into the intent's scheme and package, and setPackage then sets
        // the package explicitly.
        val baseBaiduUriString = "intent://map/marker?location=%f,%f&title=%s&content=%s&src=lorrara#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
        uri = String.format(Locale.ENGLISH, baseBaiduUriString, targetLatitude, targetLongitude, Uri.encode(toTitle), Uri.encode(toAddress))
        println(uri)
        val baiduApp = try {
            Intent.parseUri(uri, 0).apply { setPackage("com.baidu.BaiduMap") }
        } catch (e: URISyntaxException) {
            null
        }
        if (!queryActivities(context, baiduApp!!).isEmpty()) {
            appList.add(Pair(baiduApp, R.string.navi_app_baidu_map))
        }

        val baseTencentUriString = "qqmap://map/marker?marker=coord:%f,%f;title:%s;addr:%s&referer=lorrara"
        uri = String.format(Locale.ENGLISH, baseTencentUriString, targetLatitude, targetLongitude, Uri.encode(toTitle), Uri.encode(toAddress))
        println(uri)
        val tencentApp = try {
            Intent.parseUri(uri, 0).apply { setPackage("com.tencent.map") }
        } catch (e: URISyntaxException) {
            null
        }
        if (!queryActivities(context, tencentApp!!).isEmpty()) {
            appList.add(Pair(tencentApp, R.string.navi_app_tencent_map))
        }

        // The browser fallback is added only when none of the three apps resolved, so on this path
        // it never appears next to an app entry.
        if (appList.isEmpty()) {
            val browserApp = buildFallbackIntent(null, toTitle, null, null,
                targetLongitude, targetLatitude, false)
            appList.add(Pair(browserApp, R.string.navi_app_browser))
        }

        return appList
    }

    // From here on the start location is known, because the null case returned above.
    val longitude = data.from!!.longitude
    val latitude = data.from!!.latitude
    val targetLongitude = data.to.longitude
    val targetLatitude = data.to.latitude
    // Haversine distance in meters between start and destination
    val sinLat = sin((latitude - targetLatitude) * Math.PI / 180 / 2)
    val sinLng = sin((longitude - targetLongitude) * Math.PI / 180 / 2)
    val cosLat = cos(latitude * Math.PI / 180)
    // Degrees become radians through × π/180, 6371 is the Earth's radius in kilometres, and × 1000
    // gives metres. Worked example: a start 0.01° of latitude north of the destination, same
    // longitude, gives 2 × asin(sin(0.0000873)) × 6371000 ≈ 1112 m.
    val distance = (asin(sqrt(cos(targetLatitude * Math.PI / 180) * cosLat * sinLng * sinLng + sinLat * sinLat)) * (2 * 6371.0) * 1000).toFloat()
    // This 1500 m threshold picks the travel mode for every app and for the fallback. At 1112 m
    // the routes use t=4, "walking" and "walk". At 0.02° apart (about 2224 m) they use t=2,
    // "driving" and "drive".
    val furthestDist = distance > 1500

    val appList = mutableListOf<Pair<Intent, Int>>()

    // orEmpty turns null titles into empty strings, so the formatted routes never contain the text
    // "null" as a place name.
    val startApp = data.fromTitle.orEmpty()
    val targetApp = data.toTitle.orEmpty()
    // The arguments follow the template: start latitude, longitude and encoded name, then
    // destination latitude, longitude and encoded name, then the mode number chosen by
    // furthestDist.
    val baseUriString = "androidamap://route?sourceApplication=meican&slat=%f&slon=%f&sname=%s&dlat=%f&dlon=%f&dname=%s&dev=0&m=0&t=%d"
    var uri = String.format(Locale.ENGLISH, baseUriString, data.from!!.latitude, data.from!!.longitude,
        Uri.encode(startApp), data.to.latitude, data.to.longitude, Uri.encode(targetApp), if (furthestDist)  2 else 4)
    println(uri)
    val sharedApp = Intent(Intent.ACTION_VIEW).apply {
        setPackage("com.autonavi.minimap")
        addCategory(Intent.CATEGORY_DEFAULT)
        this.data = Uri.parse(uri)
    }
    if (!queryActivities(context, sharedApp).isEmpty()) {
        appList.add(Pair(sharedApp, R.string.navi_app_amap))
    }

    // Each name follows "|name:" inside the origin and destination values. The Intent suffix is
    // parsed the same way as in the marker branch, and the resulting intent is only listed if it
    // resolves.
    val baseBaiduUriString = "intent://map/direction?origin=latlng:%f,%f|name:%s&destination=latlng:%f,%f|name:%s&mode=%s&src=lorrara&coord_type=gcj02#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
    uri = String.format(Locale.ENGLISH, baseBaiduUriString, data.from!!.latitude, data.from!!.longitude,
        Uri.encode(startApp), data.to.latitude, data.to.longitude, Uri.encode(targetApp), if (furthestDist) "driving" else "walking")
    println(uri)
    val baiduApp = try {
        Intent.parseUri(uri, 0).apply { setPackage("com.baidu.BaiduMap") }
    } catch (e: URISyntaxException) {
        null
    }
    if (!queryActivities(context, baiduApp!!).isEmpty()) {
        appList.add(Pair(baiduApp, R.string.navi_app_baidu_map))
    }

    // Here the encoded start name comes before the start coordinates, so the argument list starts
    // with startApp, unlike the two templates above.
    val baseTencentUriString = "qqmap://map/routeplan?from=%s&fromcoord=%f,%f&to=%s&tocoord=%f,%f&type=%s&referer=meican"
    uri = String.format(Locale.ENGLISH, baseTencentUriString, Uri.encode(startApp), data.from!!.latitude, data.from!!.longitude,
        Uri.encode(targetApp), data.to.latitude, data.to.longitude, if (furthestDist) "drive" else "walk")
    println(uri)
    val tencentApp = try {
        Intent.parseUri(uri, 0).apply { setPackage("com.tencent.map") }
    } catch (e: URISyntaxException) {
        null
    }
    if (!queryActivities(context, tencentApp!!).isEmpty()) {
        appList.add(Pair(tencentApp, R.string.navi_app_tencent_map))
    }

    // The fallback gets the raw nullable titles instead of the orEmpty copies, then start and
    // destination coordinates with longitude before latitude, and furthestDist.
    if (appList.isEmpty()) {
        val browserApp = buildFallbackIntent(
            data.fromTitle, data.toTitle, data.from!!.longitude,
            data.from!!.latitude, data.to.longitude, data.to.latitude, furthestDist)
        appList.add(Pair(browserApp, R.string.navi_app_browser))
    }

    return appList
}

/**
 * Splits on "、" only to count the numbers. Exactly one number (for example "12345") goes straight
 * to the dialer. Any other count (for example "1、2", which gives two) navigates to the SelectPhone
 * route built from the whole unsplit string.
 */
fun callPhoneList(navigator: NavController, activity: Activity, phoneList: String) {
    val array = phoneList.split("、")
    when (array.size) {
        1 -> {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + array[0])))
        }
        else -> {
            navigator.navigate(SelectPhone.createRoute(phoneList))
        }
    }
}
