// Stand-in for a kotlinx.coroutines channel under the obfuscated name the compiled app uses, handing on
// to kotlinx's Channel. Only the called members are here: h (trySend) and g (tryReceive), each giving
// the boxed ChannelResult.
package l9

import kotlinx.coroutines.channels.Channel

class k_2(capacity: Int) {
    private val channel = Channel<Any?>(capacity)

    fun h(element: Any?): Any? = channel.trySend(element)

    fun g(): Any? = channel.tryReceive()
}
