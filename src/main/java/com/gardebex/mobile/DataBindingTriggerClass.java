/*
 * Declares an empty public class with no fields or methods.
 */
package com.gardebex.mobile;

public class DataBindingTriggerClass {
}
