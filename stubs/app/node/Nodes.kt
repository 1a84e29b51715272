// Stand-in for the compiled form's node factory and node setters (Compose's ComposeUiNode constructor and
// its measure policy, locals, key hash and modifier setters): they set the kind and the modifier of the node
// the composer is at. Only the called members are here.
package app.node

import app.layout.ColumnMeasurePolicy
import app.layout.RowMeasurePolicy
import app.runtime.Node

class NodeConstructor internal constructor(internal val kind: String)

fun interface NodeSetter {
    fun set(node: Node, value: Any?)
}

fun interface NodeBlock {
    fun run(node: Node)
}

class NodeFactory private constructor() {
    companion object COMPANION
}

object NodeSetters {
    @JvmField
    val CONSTRUCTOR = NodeConstructor("Layout")

    @JvmField
    val SET_MEASURE_POLICY = NodeSetter { node, value ->
        node.kind = when (value) {
            is RowMeasurePolicy -> "Row"
            is ColumnMeasurePolicy -> "Column"
            else -> node.kind
        }
    }

    @JvmField
    val SET_LOCALS = NodeSetter { _, _ -> }

    @JvmField
    val SET_KEY_HASH = NodeSetter { _, _ -> }

    @JvmField
    val SET_MODIFIER = NodeSetter { node, value -> node.modifier = value as androidx.compose.ui.Modifier }

    @JvmField
    val APPLY_BLOCK = NodeBlock { }
}
