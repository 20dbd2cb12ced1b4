/*
 * Declares an empty public class with no fields or methods.
 */
package ir.velvodor.autoban;

public class DataBindingTriggerClass {
}
