/*
 * Declares an empty public class with no fields or methods.
 */
package com.belrovo.afpro;

public class DataBindingTriggerClass {
}
