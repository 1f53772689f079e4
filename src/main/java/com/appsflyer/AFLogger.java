/*
 * Writes each debug message to standard output on a line of its own.
 */
package com.appsflyer;

public class AFLogger {
	public static void afDebugLog(String message) {
		System.out.println(message);
	}
}
