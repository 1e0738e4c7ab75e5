/*
 * Declares a public class that has no fields or methods.
 */
package com.pelroren.mobile.app;

public class DataBindingTriggerClass {

}
