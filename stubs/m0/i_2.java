// Stand-in for an obfuscated Compose value type that a state's function may return; StateAction only
// casts to it.
package m0;

public class i_2 {
}
