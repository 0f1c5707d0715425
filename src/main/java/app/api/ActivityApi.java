/*
 * Retrofit declarations for the activity screens: a filter list, activities grouped under string
 * keys, and one item's history. Each method returns an unexecuted Call, scoped by a dependant id
 * or an item id.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.Activity;
import com.sg.brasatix.data.model.ActivityFilterResponse;
import com.sg.brasatix.data.model.ActivityHistory;
import com.sg.brasatix.data.model.StatusDataResponse;

import retrofit2.Call;

import java.util.List;
import java.util.Map;

public interface ActivityApi {
   @GET("api/v2/activity-filter")
   Call<ActivityFilterResponse> fetchActivityFilter(@Query("dependant_id") String dependantId);

   /**
    * The activity and the two date bounds are plain strings, so the caller sets their format.
    * Retrofit leaves out any query parameter passed as null.
    */
   @GET("api/v2/activity")
   Call<StatusDataResponse<Map<String, List<Activity>>>> fetchActivities(@Query("dependant_id") String dependantId, @Query("activity") String activity, @Query("scheme_id") String schemeId, @Query("date_from") String dateFrom, @Query("date_to") String dateTo);

   @GET("api/v2/activity/history")
   Call<StatusDataResponse<List<ActivityHistory>>> fetchActivityHistory(@Query("id") String id, @Query("type") ActivityType type);
}
