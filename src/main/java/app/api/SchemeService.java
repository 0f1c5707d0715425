/*
 * Retrofit GET calls under api/v2/schemes. Every method takes a dependant_id query, and the
 * per-scheme calls also fill the {scheme_id} path segment, so the same scheme can be read for the
 * member or for a dependant.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.sg.brasatix.data.model.PolicyResponse;
import com.sg.brasatix.data.model.Scheme;
import com.sg.brasatix.data.model.SchemeHistory;
import com.sg.brasatix.data.model.SchemeResponse;
import com.sg.brasatix.data.model.StatusDataResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The benefit-scheme calls: a member's schemes, their details, benefits and balance history.
 */
public interface SchemeService {
   @GET("api/v2/schemes")
   Call<SchemeResponse> getScheme(@Query("dependant_id") String dependantId);

   @GET("api/v2/schemes/policies")
   Call<PolicyResponse> getSchemeDetails(@Query("dependant_id") String dependantId);

   /**
    * Overloads the one-argument getScheme. The path id picks a single scheme wrapped in
    * StatusDataResponse, while the other form returns the SchemeResponse list.
    */
   @GET("api/v2/schemes/{scheme_id}")
   Call<StatusDataResponse<Scheme>> getScheme(@Path("scheme_id") String schemeId, @Query("dependant_id") String dependantId);

   /**
    * Answers with the same Scheme type as the plain scheme call, only from the delayed path.
    */
   @GET("api/v2/schemes/{scheme_id}/delayed")
   Call<StatusDataResponse<Scheme>> getDelayedBenefits(@Path("scheme_id") String schemeId, @Query("dependant_id") String dependantId);

   /**
    * History arrives as string keys mapped to record lists, and BenefitsSchemeHistoryLoader hands
    * that map unchanged to historyData.
    */
   @GET("api/v2/schemes/{scheme_id}/history")
   Call<StatusDataResponse<Map<String, List<SchemeHistory>>>> getSchemeHistory(@Path("scheme_id") String schemeId, @Query("dependant_id") String dependantId);
}
