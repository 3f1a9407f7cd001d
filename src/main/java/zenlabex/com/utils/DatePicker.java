/*
 * Declares a class holding one private static year field and no methods.
 */
package zenlabex.com.utils;

public class DatePicker {
    private static int year ;

}
