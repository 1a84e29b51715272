// Stand-in for kotlinx.coroutines' Dispatchers: DEFAULT is the default
// dispatcher.
package j9;

public final class DefaultDispatcherHolder {
    public static final q9.e_2 DEFAULT = new q9.e_2();

    private DefaultDispatcherHolder() {}
}
