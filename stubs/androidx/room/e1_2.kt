// Stand-in for a compiled flow collector of the library (no reachable registry serves it); only the
// collector role the first commit uses is here.
package androidx.room

import kotlinx.coroutines.flow.FlowCollector

abstract class e1_2 : FlowCollector<Any?>
