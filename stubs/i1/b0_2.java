// Stand-in for a compiled-in Compose runtime observer under this obfuscated name; only the called
// member is here: A, told of one element.
package i1;

public interface b0_2 {
    void A(Object element);
}
