// Stand-in for Compose's SemanticsActions under the obfuscated name the compiled app uses; only the keys
// AutofillNode and d3.u_2 set are here.
package d3;

public final class k_2 {
    public static final v a = new v("GetTextLayoutResult");
    public static final v b = new v("OnClick");
    public static final v c = new v("OnLongClick");
    public static final v d = new v("OnAutofillText");
    public static final v j = new v("SetSelection");
    public static final v k = new v("SetText");
    public static final v o = new v("InsertTextAtCursor");
    public static final v p = new v("OnImeAction");
    public static final v q = new v("CopyText");
    public static final v r = new v("CutText");
    public static final v s = new v("PasteText");

    private k_2() {}
}
