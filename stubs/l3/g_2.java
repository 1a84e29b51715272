// Stand-in for Compose's text EditCommand (no reachable registry serves it): one edit applied to an
// editing buffer; only the called member is here.
package l3;

public interface g_2 {
    void a(com.google.android.material.datepicker.p_2 buffer);
}
