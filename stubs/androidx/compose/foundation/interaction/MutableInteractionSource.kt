// Stand-in for Compose's MutableInteractionSource; interactions are not tracked.
package androidx.compose.foundation.interaction

class MutableInteractionSource
