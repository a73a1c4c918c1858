/*
 * Holds one process-wide Boolean flag, which stays null until some code assigns it.
 */
package com.resume.builder.app.core.common;

public class AppFlags {
    public static Boolean isForeground;
}
