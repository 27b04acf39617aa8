package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colour set, read through AppTheme.colors / LocalAppColors. The screens name one colour
 * under several words (textPrimary and primaryText, background and pageBackground, ...); each word
 * is one of the base colours below. The Java composables read
 * theirs through plain getters.
 */
class ThemeColors(
    @get:JvmName("getPrimary") val primary: Color = Color(0xFFFF7A1A),
    val onPrimary: Color = Color.White,
    @get:JvmName("getSecondary") val secondary: Color = Color(0xFF2F80ED),
    @get:JvmName("getBackground") val background: Color = Color(0xFFF5F5F5),
    val surface: Color = Color.White,
    @get:JvmName("getTextPrimary") val textPrimary: Color = Color(0xFF222222),
    val textSecondary: Color = Color(0xFF666666),
    val textTertiary: Color = Color(0xFF999999),
    val divider: Color = Color(0xFFE5E5E5),
    val disabled: Color = Color(0xFFC8C8C8),
    val error: Color = Color(0xFFE53935),
    val positive: Color = Color(0xFF2E9E4F),
    val warning: Color = Color(0xFFF5A623),
    val scrim: Color = Color(0x99000000),
) {
    /** The set itself, for callers that read AppTheme.colors.current. */
    val current: ThemeColors get() = this

    // Text
    val primaryText = textPrimary
    @get:JvmName("getText") val text = textPrimary
    @get:JvmName("getTextColor") val textColor = textPrimary
    val titleText = textPrimary
    val title = textPrimary
    val sectionTitle = textPrimary
    val bodyText = textPrimary
    /** The product cells' name for the content (text) colour. */
    val content = textPrimary
    /** The detail rows' label and value colours (LazyItemContent kind 0). */
    val labelColor = textSecondary
    val valueColor = textPrimary
    val labelText = textPrimary
    val textEmphasis = textPrimary
    @get:JvmName("getOnSurface") val onSurface = textPrimary
    val secondaryText = textSecondary
    val label = textSecondary
    val caption = textSecondary
    /** The capture controller's progress arc (idle) and its track (active). */
    val arcColor = primary
    val arcTrackColor = background
    val textMuted = textTertiary
    val textHint = textTertiary
    val tertiaryText = textTertiary
    val hint = textTertiary
    val textDisabled = disabled
    val disabledText = disabled
    val disabledContent = disabled
    val errorText = error
    val logoutText = error
    val link = secondary
    val linkColor = secondary
    val actionText = primary
    val contentOnDark = onPrimary
    val contentColor = textSecondary
    val onChip = onPrimary
    val white = Color.White
    val color = textPrimary

    // Backgrounds and surfaces
    @get:JvmName("getBackgroundColor") val backgroundColor = background
    val pageBackground = background
    val screenBackground = background
    val sectionBackground = background
    val pageBackgroundSecondary = Color(0xFFEFEFEF)
    /** The grey scale of the notification settings: a card's fill (0) and two text greys. */
    val Grey0 = surface
    val Grey500 = textSecondary
    val Grey700 = textPrimary
    /** A card's fill (the cafeteria waiting card). */
    val backgroundPrimary = surface
    val inputBackground = Color(0xFFF0F0F0)
    val inputFill = inputBackground
    val itemBackground = surface
    // Dark, so a chosen option's white name (the product card) and a chosen label's primary text both read on it.
    val itemSelectedBackground = Color(0xFF333333)
    val cardBackground = surface
    val card = surface
    val sheetBackground = surface
    val bottomSheetBackground = surface
    val alertBackground = surface
    val headerBackground = surface
    val topBarBackground = surface
    val statusBarBackground = surface
    val surfaceVariant = Color(0xFFF7F7F7)
    /** An input field's background (the compiled-form screens' name). */
    val field = surfaceVariant
    val darkBackground = Color(0xFF333333)
    val dimBackground = scrim
    val overlay = scrim
    val overlayBackground = scrim
    val surfaceOverlay = scrim
    val mask = scrim
    val maskColor = scrim
    val loadingMask = scrim
    val uploadOverlay = scrim
    /** The round buttons over the camera picture (the scanner's torch). */
    val controlBackground = scrim
    val disabledBackground = Color(0xFFEEEEEE)

    // Accents, buttons and controls
    @get:JvmName("getAccent") val accent = primary
    val accentColor = primary
    val brand = primary
    @get:JvmName("getHighlight") val highlight = primary
    /** The product page's prices and its tips bubble. */
    val price = primary
    val tipsBackground = Color(0xFFFFF1E6)
    /** The comment level icons: dissatisfied and satisfied. */
    val negativeIcon = error
    val positiveIcon = primary
    /** The order list's text of an order greyed out (DisplayType.Ash). */
    val mutedText = textSecondary
    val indicator = primary
    val badge = error
    @get:JvmName("getButtonBackground") val buttonBackground = primary
    val buttonPrimary = primary
    val payButton = primary
    val pickupButton = secondary
    val buttonContent = onPrimary
    val buttonText = onPrimary
    /** The filled button's colour of the face-add card (app.ui6.ActionCard). */
    val buttonContainer = primary
    val buttonSecondary = Color(0xFFFFE8D6)
    val primaryDisabled = Color(0xFFFFC9A3)
    val tabSelected = primary
    val tabUnselected = textSecondary
    val icon = textSecondary
    @get:JvmName("getIconTint") val iconTint = textSecondary
    val iconPrimary = textPrimary
    val iconSecondary = textTertiary
    val secondaryIcon = textTertiary
    val separator = divider
    val border = divider
    val track = divider
    val neutral = textTertiary
    val negative = error
    val danger = error
    val info = secondary
    val notice = warning
    val warning1 = warning
    val run = positive

    // Order states
    val statusNew = secondary
    val statusWaiting = warning
    /** The order progress list's line, and the marker of its latest entry. */
    val timeline = divider
    val timelineCurrent = primary
    /** A tag's text beside a product name. */
    val tagText = primary
    val statusReady = positive
    val statusCalled = primary
    val statusDelivering = secondary

    /** The pay setting page: the chosen amount's text and the fill of its amount chips and button. */
    val selectedBackground = primary
    val box = disabledBackground
    /** A settings card's summary line. */
    val subText = textSecondary

    // Meal periods, one hue each
    val earlyBreakfast = Color(0xFF7EC8E3)
    val breakfast = Color(0xFFFFB74D)
    val brunch = Color(0xFFFFD54F)
    val lunch = Color(0xFFFF7043)
    val teaTime = Color(0xFFA1887F)
    val supper = Color(0xFF7986CB)
    val lateNight = Color(0xFF5C6BC0)
    val nightExtra = Color(0xFF3949AB)
    val allDay = Color(0xFF4DB6AC)
    val unknown = textTertiary

    // The letters that compiled-form screens read, as the raw Long colour values they hold.
    @JvmField val a: Long = primary.value.toLong()
    @JvmField val d: Long = textPrimary.value.toLong()
    @JvmField val e: Long = textSecondary.value.toLong()
    @JvmField val w: Long = surface.value.toLong()
    @JvmField val C: Long = icon.value.toLong()
    @JvmField val E: Long = warning.value.toLong()
}
