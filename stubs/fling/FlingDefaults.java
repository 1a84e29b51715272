// Stand-in for Compose's platform fling friction (no reachable registry serves it): it hands on to
// ViewConfiguration's scroll friction; only the read member is here.
package fling;

import android.view.ViewConfiguration;

public final class FlingDefaults {
    private FlingDefaults() {}

    public static final float friction = ViewConfiguration.getScrollFriction();
}
