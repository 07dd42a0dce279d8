/*
 * Declares an empty public class that has no fields or methods.
 */
package com.draletia.xd;

public class DataBindingTriggerClass {}
