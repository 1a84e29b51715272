// Stand-in for Compose's autofill value wrapper under the obfuscated name the compiled app uses: it holds
// Android's AutofillValue.
package x1;

public final class f_2 {
    public final android.view.autofill.AutofillValue a;

    public f_2(android.view.autofill.AutofillValue a) {
        this.a = a;
    }
}
