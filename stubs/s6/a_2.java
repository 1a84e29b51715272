// Stand-in for WorkManager's constraint listener under the obfuscated name the compiled app uses; it is
// only added and removed, so it has no members.
package s6;

public interface a_2 {
}
