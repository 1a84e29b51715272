// Stand-in for kotlinx.coroutines' Incomplete job state under the readable package the compiled app
// uses: the marker of a state that is not final yet (j9's node list and finishing state).
package app.coroutines;

public interface w0_2 {
}
