package extras

/**
 * A container for key value pairs.
 */
internal abstract class CreationExtras {
    /**
     * The extras held by this instance.
     */
    val extras: LinkedHashMap<Any, Any?> = LinkedHashMap()

    /**
     * Only the map contents count, so instances of different subclasses with equal extras are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CreationExtras) {
            extras == other.extras
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return extras.hashCode()
    }

    override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
