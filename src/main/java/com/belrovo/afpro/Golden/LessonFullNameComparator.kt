/*
 * Comparator that orders GoldenClass items by lessonFullName; it casts both arguments, so any
 * other type throws ClassCastException.
 */
package com.belrovo.afpro.Golden

internal class LessonFullNameComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as GoldenClass).lessonFullName, (p1 as GoldenClass).lessonFullName)
    }
}
