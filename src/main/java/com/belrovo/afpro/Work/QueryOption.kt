/*
 * Option flags, each a distinct power of two, so several combine with a bitwise or.
 */
package com.belrovo.afpro.Work

object QueryOption {
    const val CASE_SENSITIVE = 0x01
    const val CASE_INSENITIVE = 0x02
    const val DIACRITIC_SENSITIVE = 0x04
    const val DIACRITIC_INSENSITIVE = 0x08
}
