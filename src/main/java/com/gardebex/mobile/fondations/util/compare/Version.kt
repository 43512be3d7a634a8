package com.gardebex.mobile.fondations.util.compare

/**
 * A dotted version such as "8.18.0", compared number by number; a missing or non-numeric part
 * counts as 0, so "8.18" equals "8.18.0".
 */
class Version(version: String) : Comparable<Version> {

    private val parts: List<Int> = version.split(".").map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }

    override fun compareTo(other: Version): Int {
        for (index in 0 until maxOf(parts.size, other.parts.size)) {
            val difference = parts.getOrElse(index) { 0 } - other.parts.getOrElse(index) { 0 }
            if (difference != 0) return difference
        }
        return 0
    }

    fun isAtLeast(version: String): Boolean = this >= Version(version)
}
