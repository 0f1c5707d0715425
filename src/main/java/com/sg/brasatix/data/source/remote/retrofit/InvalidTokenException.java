/*
 * Checked exception that carries no state of its own, so callers must declare or catch it.
 */
package com.sg.brasatix.data.source.remote.retrofit;

public class InvalidTokenException extends Exception {
}
