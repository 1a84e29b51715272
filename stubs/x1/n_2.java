// Stand-in for the ContentType constants under the obfuscated name the compiled app uses; only the read
// ones: b password, c e-mail address, d phone number (Android's autofill hints).
package x1;

import android.view.View;

public final class n_2 {
    public static final e_2 b = new e_2(View.AUTOFILL_HINT_PASSWORD);
    public static final e_2 c = new e_2(View.AUTOFILL_HINT_EMAIL_ADDRESS);
    public static final e_2 d = new e_2(View.AUTOFILL_HINT_PHONE);

    private n_2() {}
}
