/*
 * Retrofit interface for the home screen. Each method returns an unstarted Call for a GET under
 * api/v2, which the caller must enqueue or execute, and the body is parsed into the model type
 * shown.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.sg.brasatix.data.model.DependantsResponse;
import com.sg.brasatix.data.model.LandingResponse;
import com.sg.brasatix.data.model.PanelCategory;
import com.sg.brasatix.data.model.StatusDataResponse;

import retrofit2.Call;

import java.util.List;

public interface DashboardApi {
   @GET("api/v2/dependants")
   Call<DependantsResponse> getDependants();

   /**
    * A null dependantId leaves dependant_id off the query, both here and in getPanelCategories.
    */
   @GET("api/v2/dashboard")
   Call<LandingResponse> getDashboard(@Query("dependant_id") String dependantId);

   /**
    * Unlike the other two calls, panel categories come inside the StatusDataResponse wrapper, so
    * the list has to be read out of it.
    */
   @GET("api/v2/panel-categories")
   Call<StatusDataResponse<List<PanelCategory>>> getPanelCategories(@Query("dependant_id") String dependantId);
}
