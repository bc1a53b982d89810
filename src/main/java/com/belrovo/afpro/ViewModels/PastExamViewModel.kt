/*
 * Declares an empty class with no parameters, fields or methods.
 */
package com.belrovo.afpro.ViewModels

class PastExamViewModel(
) {

}
