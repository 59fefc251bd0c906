/** Stand-in for the Hyphenate IM SDK's HyphenateException (the IM service can't be had here). */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
}
