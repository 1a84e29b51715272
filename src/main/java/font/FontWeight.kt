/*
 * Wraps a numeric font weight that is checked on construction and gives it value equality and
 * ordering by that number. The companion exposes four common weights as shared constants.
 */
package font

import checks.Preconditions

public class FontWeight(public val weight: Int) : Comparable<FontWeight> {

    /**
     * Any weight below 1 or above 1000, such as 0 or 1001, is passed to
     * Preconditions.failRequirement with the rejected value in the message.
     */
    init {
        if (weight !in 1..1000) {
            Preconditions.failRequirement("Font weight can be in range [1, 1000]. Current value: $weight")
        }
    }

    /**
     * Ordering follows the numeric weight, so Normal (400) sorts before Bold (700).
     */
    override operator fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false
        return weight == other.weight
    }

    /**
     * The hash is the weight itself, which stays consistent with equals comparing only weight.
     */
    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"

    public companion object {
        public val Normal: FontWeight
        public val Medium: FontWeight
        public val SemiBold: FontWeight
        public val Bold: FontWeight

        /**
         * The four public constants get weights 400, 500, 600 and 700, and the other five
         * instances stay local to this block.
         */
        init {
            val thin = FontWeight(100)
            val extraLight = FontWeight(200)
            val light = FontWeight(300)
            Normal = FontWeight(400)
            Medium = FontWeight(500)
            SemiBold = FontWeight(600)
            Bold = FontWeight(700)
            val extraBold = FontWeight(800)
            val black = FontWeight(900)
            listOf(thin, extraLight, light, Normal, Medium, SemiBold, Bold, extraBold, black)
        }
    }
}
