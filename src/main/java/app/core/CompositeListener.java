/*
 * Fans each operation out to every listener in array order; an empty array does nothing.
 */
package app.core;

public final class CompositeListener implements l3.g_2 {
    public final l3.g_2[] listeners;

    public CompositeListener(l3.g_2[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void a(com.google.android.material.datepicker.p_2 operation) {
        for (l3.g_2 listener : listeners) {
            listener.a(operation);
        }
    }
}
