// Stand-in for the obfuscated name of the composer's empty-slot marker (app.runtime.EmptyMarker is one).
package i1;

public interface h_2 {
}
