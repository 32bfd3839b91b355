/*
 * Declares an empty class with no fields, methods or state.
 */
package com.belvania.filesmerger;

public class DataBindingTriggerClass {}
