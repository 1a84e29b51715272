/*
 * Immutable value holding the license state, expiry string and device limit from the control
 * plane, with equality, hashing and a readable toString over all three fields.
 */
package app.license;

import n6.e0_2;

/** Parsed ControlPlane entitlement. */
public final class LicenseView {
    public final String state;
    public final String expiresAt;
    public final int deviceLimit;

    /**
     * The argument order (deviceLimit, state, expiresAt) differs from the field order;
     * fetchLicense passes them in this order.
     */
    public LicenseView(int deviceLimit, String state, String expiresAt) {
        this.state = state;
        this.expiresAt = expiresAt;
        this.deviceLimit = deviceLimit;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LicenseView) {
                LicenseView other = (LicenseView) o;
                // Two views are equal only when state, expiry string and device limit all match.
                if (state.equals(other.state) && expiresAt.equals(other.expiresAt) && deviceLimit == other.deviceLimit) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three fields that equals compares, so equal views hash
        // alike.
        int i = state.hashCode() * 31;
        return e0_2.r(expiresAt, i, 31) + deviceLimit;
    }

    @Override
    public final String toString() {
        return "LicenseView(state=" + state + ", expiresAt=" + expiresAt + ", deviceLimit=" + deviceLimit + ")";
    }
}
