/*
 * Host operating systems OSUtils can tell apart, with Unknown for any other.
 */
package com.sellazo.dmgr;

public enum OS {
	Windows, Linux, Unknown
}
