/*
 * Retrofit declarations for e-claim records: listing users, submitting, editing, fetching,
 * removing, and reading a claim's status history. Submit and edit take a prebuilt OkHttp
 * RequestBody, so the caller encodes the payload and sets its content type.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.sg.brasatix.data.model.ElrivioHistory;
import com.sg.brasatix.data.model.ElrivioStatusHistoryResponse;
import com.sg.brasatix.data.model.ElrivioSuccess;
import com.sg.brasatix.data.model.ElrivioUserResponse;
import com.sg.brasatix.data.model.StatusDataResponse;
import com.sg.brasatix.data.model.StatusKeyResponse;

import okhttp3.RequestBody;

import retrofit2.Call;

public interface ElrivioApi {
   @GET("api/v2/e-claim/users")
   Call<ElrivioUserResponse> getElrivioUsers();

   @GET("api/v2/e-claim/remove/{elrivio_id}")
   Call<StatusKeyResponse> removeElrivio(@Path("elrivio_id") String elrivioId);

   /**
    * Submit returns a StatusDataResponse carrying ElrivioSuccess, whereas edit yields only a
    * StatusKeyResponse with no data.
    */
   @POST("api/v2/e-claim")
   Call<StatusDataResponse<ElrivioSuccess>> submitElrivio(@Body RequestBody body);

   @POST("api/v2/e-claim/edit/{elrivio_id}")
   Call<StatusKeyResponse> editElrivio(@Path("elrivio_id") String elrivioId, @Body RequestBody body);

   @GET("api/v2/e-claim/{elrivio_id}")
   Call<StatusDataResponse<ElrivioHistory>> getElrivio(@Path("elrivio_id") String elrivioId);

   /**
    * History uses its own response type rather than the StatusDataResponse wrapper that getElrivio
    * uses.
    */
   @GET("api/v2/e-claim/{elrivio_id}/history")
   Call<ElrivioStatusHistoryResponse> getElrivioHistory(@Path("elrivio_id") String elrivioId);

   /** The claim history's remove dialog calls the removal by this name: the same GET api/v2/e-claim/remove/{elrivio_id}. */
   default Call<StatusKeyResponse> getClaimDetail(String elrivioId) {
      return removeElrivio(elrivioId);
   }
}
