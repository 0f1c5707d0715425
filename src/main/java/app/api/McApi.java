package app.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.McActivity;
import com.sg.brasatix.data.model.McDetail;
import com.sg.brasatix.data.model.StatusKeyResponse;

import okhttp3.RequestBody;

import retrofit2.Call;

import java.util.List;

public interface McApi {
   /**
    * Submit and edit take the same body type as ElrivioApi, and both return StatusKeyResponse.
    */
   @POST("api/v2/mc")
   Call<StatusKeyResponse> submitMc(@Body RequestBody body);

   /**
    * The detail and the activity list come back unwrapped rather than inside StatusDataResponse.
    */
   @GET("api/v2/mc/{mc_id}")
   Call<McDetail> getMc(@Path("mc_id") String mcId);

   @POST("api/v2/mc/edit/{mc_id}")
   Call<StatusKeyResponse> editMc(@Path("mc_id") String mcId, @Body RequestBody body);

   @GET("api/v2/mc/activity")
   Call<List<McActivity>> getMcActivities(@Query("type") ActivityType type);

   /** The create call under the name the MC form's save dialog uses: the same POST api/v2/mc. */
   default Call<StatusKeyResponse> createMc(RequestBody body) {
      return submitMc(body);
   }

   /** The edit call under the name the MC form's save dialog uses: the same POST api/v2/mc/edit/{mc_id}. */
   default Call<StatusKeyResponse> updateMc(String mcId, RequestBody body) {
      return editMc(mcId, body);
   }
}
