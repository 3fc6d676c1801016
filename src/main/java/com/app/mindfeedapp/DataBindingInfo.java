/*
 * Empty public class with no fields, methods or behaviour.
 */
package com.app.mindfeedapp;

public class DataBindingInfo {}
