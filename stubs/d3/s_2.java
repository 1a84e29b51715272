// Stand-in for Compose's SemanticsProperties under the obfuscated name the compiled app uses; only the
// keys AutofillNode sets are here.
package d3;

public final class s_2 {
    public static final v E = new v("InputText");
    public static final v F = new v("EditableText");
    public static final v G = new v("TextSelectionRange");
    public static final v H = new v("ImeAction");
    public static final v N = new v("SingleLine");
    public static final v i = new v("MultiLine");
    public static final v q = new v("ContentType");
    public static final v r = new v("ContentDataType");
    public static final v s = new v("FillableData");

    private s_2() {}
}
