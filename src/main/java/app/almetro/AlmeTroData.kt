/*
 * Holds the three texts one screen shows: a title, tips and a button title.
 */
package app.almetro

data class AlmeTroData(
    val title: String,
    val tips: String,
    val buttonTitle: String,
)
