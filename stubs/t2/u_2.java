// Stand-in for an obfuscated Compose UI value type that a state may hold; StateAction only casts to it.
package t2;

public class u_2 {
}
