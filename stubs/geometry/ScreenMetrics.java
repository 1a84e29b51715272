// Stand-in for Compose's Density (no reachable registry serves it); only the called member is here.
package geometry;

public interface ScreenMetrics {
    float density();
}
