/*
 * Immutable result holder that pairs a status with optional data and an optional error, all fixed
 * once by the constructor.
 */
package app.api2;

import com.sg.brasatix.data.model.ApiError;
import com.sg.brasatix.data.utils.Resource$Status;

public final class Resource<T> {
    public final Resource$Status status;
    public final T data;
    public final ApiError error;

    public Resource(Resource$Status status, T data, ApiError error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }
}
