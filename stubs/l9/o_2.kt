// Stand-in for kotlinx.coroutines' ChannelResult helpers under the obfuscated name the compiled app uses;
// only a (getOrNull of a boxed result, as l9.k_2 gives it) is here, handing on to kotlinx.
@file:JvmName("o_2")

package l9

import kotlinx.coroutines.channels.ChannelResult

fun a(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
