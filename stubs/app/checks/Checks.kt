// Stand-in for the compiled form's helper behind Kotlin's require(): only the called member is here.
package app.checks

object Checks {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
