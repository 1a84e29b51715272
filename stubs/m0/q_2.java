// Stand-in for Compose's Remeasurement, under a name chosen for the stand-in; k forces a remeasure.
package m0;

public interface q_2 {
    void k();
}
