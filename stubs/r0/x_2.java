// Stand-in for Compose's text selection Handle enum under the obfuscated name the compiled app uses.
package r0;

public enum x_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
