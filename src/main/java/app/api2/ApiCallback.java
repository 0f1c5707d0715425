/*
 * Callback contract with separate hooks for returned data, an error, and loading.
 */
package app.api2;

import com.sg.brasatix.data.model.ApiError;

public interface ApiCallback<T> {
    void onSuccess(T data);
    void onError(ApiError error);
    void onLoading();
}
