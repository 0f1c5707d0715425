/*
 * MediatorLiveData subclass that adds no members and only gives a distinct type.
 */
package app.phone;

import androidx.lifecycle.MediatorLiveData;

public final class OtpViewModel2<T> extends MediatorLiveData<T> {
}
