// Stand-in for kotlinx.coroutines' Dispatchers: a is
// the default dispatcher.
package j9;

public final class DefaultDispatcherHolder {
    public static final q9.e_2 a = new q9.e_2();

    private DefaultDispatcherHolder() {}
}
