package fragment

import app.model3.BorderSizeSource

/**
 * A logo's border insets as the meal plan converters read them: the four rates as strings, and
 * the logo's width and height in pixels.
 */
interface LogoInsets : BorderSizeSource {
    fun left(): String = leftRate
    fun top(): String = topRate
    fun right(): String = rightRate
    fun bottom(): String = bottomRate
    fun width(): Int
    fun height(): Int
}
