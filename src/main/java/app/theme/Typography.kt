/*
 * Builds the app's text styles once, in the init block. Material h4, h6 and subtitle1 are copied
 * into a chain of bases with new sizes and line heights, and brand and plain styles are made from
 * the font families in TypographyDefaults. Each declared field is assigned one of these, mostly
 * through withFontPadding. The @JvmField aliases and size variants below init copy references to
 * those fields, so they rely on init having run first; no style changes after construction.
 */
package app.theme

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.material.Typography as MaterialTypography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * App text styles derived from a Material typography.
 *
 * Part of the styles are copies of the Material h4, h6 and subtitle1 styles
 * with new sizes and line heights; the rest are built on the app's own
 * font families.
 */
class Typography(material: MaterialTypography) {
    /**
     * Each field is declared without an initializer and assigned exactly once in init; Kotlin
     * rejects a missing or repeated assignment, so a new field needs its line there too.
     */
    val displayLarge: TextStyle
    val displayMedium: TextStyle
    val displaySmall: TextStyle
    val headlineLarge: TextStyle
    val headlineMedium: TextStyle
    val headlineSmall: TextStyle
    val titleLarge: TextStyle
    val titleLargeBold: TextStyle
    val titleMedium: TextStyle
    val titleSmall: TextStyle
    val bodyLarge: TextStyle
    val bodyMedium: TextStyle
    val titleSmallMedium: TextStyle
    val bodyMediumEmphasized: TextStyle
    val bodyRegular: TextStyle
    val labelSmall: TextStyle
    val labelMedium: TextStyle
    val labelLarge: TextStyle
    val captionRegular: TextStyle
    val captionBold: TextStyle
    val overlineSmall: TextStyle
    
    val iconButtonLabel: TextStyle
    val chipLabel: TextStyle
    val tooltipText: TextStyle
    
    val inputLabel: TextStyle
    val inputHint: TextStyle
    val helperText: TextStyle
    val errorText: TextStyle
    
    val placeholderText: TextStyle
    val placeholderSmall: TextStyle
    val counterText: TextStyle
    
    val prefixText: TextStyle
    val suffixText: TextStyle
    
    val menuItem: TextStyle
    val dialogTitle: TextStyle
    val dialogBody: TextStyle

    init {
        // copy changes only the named fields, so each Material-based style keeps the rest of its
        // source, such as letter spacing. This h4 base also keeps h4's own font size, since no
        // fontSize is given.
        val oldDisplayLarge = material.h4

        val baseDisplayLarge = oldDisplayLarge.copy(
            fontWeight = FontWeight.SemiBold,
            lineHeight = 41.sp
        )

        // Copying baseDisplayLarge keeps its FontWeight.SemiBold weight; only size and line height change, to 28
        // sp on 34 sp.
        val baseDisplayMedium = baseDisplayLarge.copy(
            fontSize = 28.sp,
            lineHeight = 34.sp
        )

        val oldDisplaySmall = material.h6

        val baseDisplaySmall = oldDisplaySmall.copy(
            fontSize = 20.sp,
            lineHeight = 25.sp
        )

        // Same 17 sp on 22 sp as baseHeadlineMedium, but this one keeps the h4 lineage and FontWeight.SemiBold
        // weight, while that one descends from h6.
        val baseHeadlineLarge = baseDisplayLarge.copy(
            fontSize = 17.sp,
            lineHeight = 22.sp
        )

        val baseHeadlineMedium = baseDisplaySmall.copy(
            fontSize = 17.sp,
            lineHeight = 22.sp
        )

        // There are two subtitle1 bases: the first forces weight FontWeight.Medium and the second keeps
        // subtitle1's own weight. Each title, body and label base below copies one of them, so its
        // weight follows that choice.
        val baseTitleLarge1 = material.subtitle1.copy(
            fontWeight = FontWeight.Medium,
            lineHeight = 21.sp
        )

        val baseTitleLarge2 = material.subtitle1.copy(
            lineHeight = 21.sp
        )

        // From here each size step is built from both subtitle1 bases: 15 on 20, 13 on 18 and 12
        // on 16. The 10 on 12 and 7 on 9 steps come only from the second base.
        val baseTitleMedium = baseTitleLarge1.copy(
            fontSize = 15.sp,
            lineHeight = 20.sp
        )

        val oldTitleLarge = baseTitleLarge2.copy(
            fontSize = 15.sp,
            lineHeight = 20.sp
        )

        val newTitleLarge = baseTitleLarge1.copy(
            fontSize = 13.sp,
            lineHeight = 18.sp
        )

        val baseTitleSmallMedium = baseTitleLarge2.copy(
            fontSize = 13.sp,
            lineHeight = 18.sp
        )

        val baseBodyMediumEmphasized = baseTitleLarge1.copy(
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        val baseBodyRegular = baseTitleLarge2.copy(
            fontSize = 12.sp,
            lineHeight = 16.sp
        )

        val baseLabelSmall = baseTitleLarge2.copy(
            fontSize = 10.sp,
            lineHeight = 12.sp
        )

        val baseLabelMedium = baseTitleLarge2.copy(
            fontSize = 7.sp,
            lineHeight = 9.sp
        )

        // Brand line heights are 1.2 times their size: 48 × 1.2 = 57.6, 28 × 1.2 = 33.6, down to
        // 14 × 1.2 = 16.8, and changing a size leaves its line height as written. When
        // TypographyDefaults builds its typography, these family reads run during that object's
        // own initialization.
        val brandDisplay48 = TextStyle(
            fontSize = 48.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = TypographyDefaults.brandFontFamily,
            lineHeight = 57.6.sp
        )

        val heading28 = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.Light
        )

        val heading24 = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Light
        )

        val brandHeading28 = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = TypographyDefaults.brandFontFamily,
            lineHeight = 33.6.sp
        )

        val brandHeading24 = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = TypographyDefaults.brandFontFamily,
            lineHeight = 28.8.sp
        )

        val brandHeading22 = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = TypographyDefaults.brandFontFamily,
            lineHeight = 26.4.sp
        )

        val brandTitle18 = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = TypographyDefaults.brandFontFamily,
            lineHeight = 21.6.sp
        )

        val brandTitle18Decorated = brandTitle18.copy(
            textDecoration = TextDecoration.Underline
        )

        val brandBody14 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = TypographyDefaults.brandFontFamily,
            lineHeight = 16.8.sp
        )

        val brandBody14Decorated = brandBody14.copy(
            textDecoration = TextDecoration.Underline
        )

        val caption12 = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp
        )

        val regular16 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = TypographyDefaults.regularFontFamily
        )

        // Asks for Normal weight, which matches the single font the bold family registers.
        val bold24 = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = TypographyDefaults.boldFontFamily
        )

        val brandDisplay60 = TextStyle(
            fontSize = 60.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = TypographyDefaults.brandFontFamily
        )

        // No weight is set, so resolution asks for Normal; the light family's only font is
        // registered as Medium, and that font is the one used.
        val light17 = TextStyle(
            fontSize = 17.sp,
            fontFamily = TypographyDefaults.lightFontFamily,
            lineHeight = 22.sp
        )

        // These padded variants are computed but not kept.
        TypographyDefaults.withFontPadding(heading28)
        TypographyDefaults.withFontPadding(heading24)
        TypographyDefaults.withFontPadding(brandTitle18Decorated)
        TypographyDefaults.withFontPadding(brandDisplay60)

        // Field names do not follow base names. displaySmall gets the 28 sp base, headlineLarge
        // the 20 sp h6 base, bodyLarge the 15 sp second subtitle1 base, labelLarge 10 sp,
        // captionBold 7 sp and overlineSmall the 48 sp brand display.
        this.displayLarge = TypographyDefaults.withFontPadding(baseDisplayLarge)
        this.displayMedium = TypographyDefaults.withFontPadding(baseDisplayMedium)
        // Most bases feed two neighbouring fields, the first through withFontPadding and the
        // second as is. The two differ only in includeFontPadding, so displayMedium and
        // displaySmall are both 28 sp on 34 sp SemiBold.
        this.displaySmall = baseDisplayMedium
        this.headlineLarge = TypographyDefaults.withFontPadding(baseDisplaySmall)
        this.headlineMedium = TypographyDefaults.withFontPadding(baseHeadlineLarge)
        this.headlineSmall = TypographyDefaults.withFontPadding(baseHeadlineMedium)
        this.titleLarge = TypographyDefaults.withFontPadding(baseTitleLarge1)
        // Its Medium weight comes from baseTitleLarge1; nothing here sets bold.
        this.titleLargeBold = baseTitleLarge1
        this.titleMedium = TypographyDefaults.withFontPadding(baseTitleLarge2)
        this.titleSmall = TypographyDefaults.withFontPadding(baseTitleMedium)
        this.bodyLarge = TypographyDefaults.withFontPadding(oldTitleLarge)
        this.bodyMedium = TypographyDefaults.withFontPadding(newTitleLarge)
        this.titleSmallMedium = newTitleLarge
        this.bodyMediumEmphasized = TypographyDefaults.withFontPadding(baseTitleSmallMedium)
        // 13 sp on 18 sp with subtitle1's own weight, the unpadded twin of bodyMediumEmphasized,
        // which therefore has no forced weight either.
        this.bodyRegular = baseTitleSmallMedium
        // Both labels are 12 sp on 16 sp; labelSmall has the Medium weight, labelMedium
        // subtitle1's own.
        this.labelSmall = TypographyDefaults.withFontPadding(baseBodyMediumEmphasized)
        this.labelMedium = TypographyDefaults.withFontPadding(baseBodyRegular)
        this.labelLarge = TypographyDefaults.withFontPadding(baseLabelSmall)
        this.captionRegular = baseLabelSmall
        this.captionBold = TypographyDefaults.withFontPadding(baseLabelMedium)
        this.overlineSmall = TypographyDefaults.withFontPadding(brandDisplay48)

        // The brand styles pair the same way: iconButtonLabel is the 48 sp style unpadded, and
        // tooltipText is chipLabel's 28 sp Bold style unpadded.
        this.iconButtonLabel = brandDisplay48
        this.chipLabel = TypographyDefaults.withFontPadding(brandHeading28)
        this.tooltipText = brandHeading28

        this.inputLabel = TypographyDefaults.withFontPadding(brandHeading22)
        this.inputHint = TypographyDefaults.withFontPadding(brandHeading24)
        this.helperText = brandHeading24
        this.errorText = TypographyDefaults.withFontPadding(brandTitle18)

        // placeholderText is errorText without padding, 18 sp Bold. placeholderSmall is the same
        // 18 sp style underlined and unpadded, no smaller than placeholderText.
        this.placeholderText = brandTitle18
        this.placeholderSmall = brandTitle18Decorated
        this.counterText = TypographyDefaults.withFontPadding(brandBody14)

        // prefixText is the 14 sp Bold brand body underlined. suffixText is 12 sp on 16 sp Medium
        // in the default family.
        this.prefixText = TypographyDefaults.withFontPadding(brandBody14Decorated)
        this.suffixText = TypographyDefaults.withFontPadding(caption12)

        this.menuItem = TypographyDefaults.withFontPadding(regular16)
        this.dialogTitle = TypographyDefaults.withFontPadding(bold24)
        this.dialogBody = TypographyDefaults.withFontPadding(light17)
    }

    /** The set itself, for callers that read AppTheme.typography.current. */
    val current: Typography get() = this

    // The same styles under the names the screens use.
    @JvmField val headline: TextStyle = headlineSmall
    /**
     * Aliases hold the same style object as their source, fixed at construction. They must stay
     * below init, where those sources are assigned, and Java reads them as plain fields.
     */
    @JvmField val heading: TextStyle = headlineSmall
    @JvmField val title: TextStyle = titleLarge
    @JvmField val titleText: TextStyle = titleLarge
    @JvmField val titleStyle: TextStyle = titleLarge
    @JvmField val cardTitle: TextStyle = titleLarge
    @JvmField val sectionTitle: TextStyle = titleLarge
    @JvmField val subtitle: TextStyle = titleMedium
    @JvmField val subtitle1: TextStyle = titleMedium
    @JvmField val subtitleText: TextStyle = titleMedium
    @JvmField val cardSubtitle: TextStyle = titleMedium
    @JvmField val body: TextStyle = bodyLarge
    @JvmField val bodyText: TextStyle = bodyLarge
    @JvmField val bodyStyle: TextStyle = bodyLarge
    @JvmField val item: TextStyle = bodyLarge
    @JvmField val itemTitle: TextStyle = bodyLarge
    @JvmField val input: TextStyle = bodyLarge
    @JvmField val inputText: TextStyle = bodyLarge
    @JvmField val passwordText: TextStyle = bodyLarge
    /**
     * bodySmall is 13 sp on 18 sp, while smallText, from labelSmall, is 12 sp on 16 sp Medium.
     */
    @JvmField val bodySmall: TextStyle = bodyMediumEmphasized
    @JvmField val smallText: TextStyle = labelSmall
    @JvmField val label: TextStyle = bodyMediumEmphasized
    @JvmField val labelStyle: TextStyle = bodyMediumEmphasized
    /** The detail rows' value text (LazyItemContent kind 0). */
    @JvmField val valueStyle: TextStyle = bodyMedium
    @JvmField val itemValue: TextStyle = bodyMedium
    @JvmField val tabLabel: TextStyle = bodyMediumEmphasized
    @JvmField val linkText: TextStyle = bodyMediumEmphasized
    @JvmField val notice: TextStyle = bodyMediumEmphasized
    /**
     * These share bodyMedium, 13 sp on 18 sp Medium, and add nothing of their own.
     */
    @JvmField val emphasis: TextStyle = bodyMedium
    @JvmField val bodyEmphasis: TextStyle = bodyMedium
    @JvmField val highlight: TextStyle = bodyMedium
    @JvmField val button: TextStyle = bodyMedium
    @JvmField val caption: TextStyle = labelMedium
    @JvmField val captionText: TextStyle = labelMedium
    @JvmField val captionStyle: TextStyle = labelMedium
    @JvmField val tag: TextStyle = labelMedium
    @JvmField val secondaryPrice: TextStyle = labelMedium
    @JvmField val priceSmall: TextStyle = labelMedium
    /** A price among texts (the after-sales form's button). */
    @JvmField val price: TextStyle = labelMedium
    /** The product page's prices: the main one large, the original one struck through. */
    @JvmField val priceLarge: TextStyle = titleLarge
    /**
     * Sizes run against the names: priceStrikethrough copies labelLarge at 10 sp on 12 sp, and
     * priceSmallStrikethrough copies labelMedium at 12 sp on 16 sp. Both keep their source's
     * padding and weight.
     */
    @JvmField val priceStrikethrough: TextStyle = labelLarge.copy(textDecoration = TextDecoration.LineThrough)
    @JvmField val priceSmallStrikethrough: TextStyle = labelMedium.copy(textDecoration = TextDecoration.LineThrough)
    @JvmField val description: TextStyle = labelMedium
    @JvmField val captionSmall: TextStyle = labelLarge
    // The pay setting page's names: its row titles, amount texts and their captions.
    @JvmField val title2Medium: TextStyle = titleSmallMedium
    /**
     * titleSmall is 15 sp on 20 sp Medium and padded, while title2Medium above is 13 sp on 18 sp
     * unpadded.
     */
    @JvmField val title2: TextStyle = titleSmall
    /**
     * caption2Medium is 7 sp on 9 sp padded and caption2 is 10 sp on 12 sp unpadded, so the Medium
     * variant is the smaller one.
     */
    @JvmField val caption2Medium: TextStyle = captionBold
    @JvmField val caption2: TextStyle = captionRegular

    // The letters that compiled-form screens read (R8 names, in the declaration order above).
    @JvmField val d: TextStyle = headlineLarge
    /**
     * Like d, headlineLarge at 20 sp on 25 sp, these letters alias fields: g is titleLarge, l is
     * bodyMedium at 13 sp, p is labelSmall at 12 sp and t is captionBold at 7 sp.
     */
    @JvmField val g: TextStyle = titleLarge
    @JvmField val l: TextStyle = bodyMedium
    @JvmField val p: TextStyle = labelSmall
    @JvmField val t: TextStyle = captionBold
    /** The cafeteria call number (26 sp) and waiting number (22 sp), semi-bold; its 14 sp texts. */
    @JvmField val numberSBold26: TextStyle = headlineSmall.copy(fontSize = 26.sp, fontWeight = FontWeight.SemiBold)
    /**
     * These variants replace only size and weight, so they keep their source's line height and
     * padding. The 26 sp and 22 sp numbers sit on headlineSmall's 22 sp line, and the 14 sp texts
     * on bodyMedium's 18 sp line.
     */
    @JvmField val numberSBold22: TextStyle = headlineSmall.copy(fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val textNormal14: TextStyle = bodyMedium.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    @JvmField val textMedium14: TextStyle = bodyMedium.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium)
}
