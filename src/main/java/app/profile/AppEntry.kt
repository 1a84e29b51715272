/*
 * Value type pairing a label with a pkg string; entries are equal only when both fields match, and
 * the hash combines the same two fields.
 */
package app.profile

class AppEntry(
    @JvmField val label: String,
    @JvmField val pkg: String
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AppEntry -> false
            label != other.label -> false
            pkg != other.pkg -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return 31 * label.hashCode() + pkg.hashCode()
    }

    override fun toString(): String {
        return "AppEntry(label=$label, pkg=$pkg)"
    }
}
