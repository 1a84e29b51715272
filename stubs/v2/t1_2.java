// Stand-in for Compose's SemanticsModifierNode under the obfuscated name the compiled app uses; only
// the members AutofillNode overrides are here: u (apply semantics to a receiver), i, Y and Z (its flags).
package v2;

public interface t1_2 {
    void u(d3.w_2 receiver);

    boolean i();

    boolean Y();

    boolean Z();
}
