/*
 * An empty checked exception type, so callers can catch this case apart from other exceptions.
 */
package com.sg.brasatix.data.source.remote.retrofit;

public final class UnauthorizedException  extends Exception{
}
