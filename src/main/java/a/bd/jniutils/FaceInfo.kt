/*
 * Carries one face-detection result as a count plus integer and float arrays, and overrides
 * equality and hashing so both work on array contents.
 */
package a.bd.jniutils

data class FaceInfo(
    val num: Int = 0,
    val box: IntArray = IntArray(1),
    val landmarks: IntArray = IntArray(1),
    val score: FloatArray = FloatArray(1),
    val euler: IntArray = IntArray(3)
) {
    /**
     * Arrays are compared by content, because the generated data-class equals would compare array
     * references and treat equal copies as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FaceInfo
        if (num != other.num) return false
        if (!box.contentEquals(other.box)) return false
        if (!landmarks.contentEquals(other.landmarks)) return false
        if (!euler.contentEquals(other.euler)) return false
        return score.contentEquals(other.score)
    }

    /**
     * Mixes the same five fields that equals checks, each array by content, so instances that are
     * equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = num
        result = 31 * result + box.contentHashCode()
        result = 31 * result + landmarks.contentHashCode()
        result = 31 * result + score.contentHashCode()
        result = 31 * result + euler.contentHashCode()
        return result
    }
}
