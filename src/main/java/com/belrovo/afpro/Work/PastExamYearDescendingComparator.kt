/*
 * Sorts PastExamMainClass items by examYear descending by swapping compareValues' arguments; other
 * types throw.
 */
package com.belrovo.afpro.Work

import kotlin.comparisons.compareValues

internal class PastExamYearDescendingComparator<T>: Comparator<T>{


    override fun compare(o1: T, o2: T): Int {

        return compareValues((o2 as PastExamMainClass).examYear, (o1 as PastExamMainClass).examYear)


    }


}
