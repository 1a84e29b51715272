// Stand-in for WorkManager's network-request constraint controller under the obfuscated name the
// compiled app uses; it is only listed and removed (r6.i_2.c), so it has no members.
package r6;

public class e_2 {
}
