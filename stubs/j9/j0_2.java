// Stand-in for kotlinx.coroutines' DisposableHandle under the obfuscated name the compiled app uses.
package j9;

public interface j0_2 {
    void dispose();
}
