// Stand-in for the library's MutableStateFlow factory; only the called member is here.
package flow

object Flows {
    @JvmStatic
    fun create(initial: Any?): MutableFlow = MutableFlow(initial)
}
