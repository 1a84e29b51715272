// Stand-in for the obfuscated name of Compose's MutableState: every state that mutableStateOf makes is one
// (app.runtime.MutableState extends it). It adds no members to androidx.compose.runtime.MutableState.
package i1;

public interface e1_2<T> extends androidx.compose.runtime.MutableState<T> {
}
