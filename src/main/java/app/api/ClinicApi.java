/*
 * Retrofit declarations for the clinic flow: searching, listing and detailing clinics, check-in
 * and its cancellation, checkout, search history and favourites. Checkout detail, continue and
 * pay-now all key on the same int clinic id in the path; the last two post the full bill amount as
 * a form field. Every method returns an unexecuted Call, so the caller chooses between execute and
 * enqueue.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.sg.brasatix.data.model.CheckInDetail;
import com.sg.brasatix.data.model.CheckOutContinue;
import com.sg.brasatix.data.model.CheckOutDetail;
import com.sg.brasatix.data.model.CheckOutTransaction;
import com.sg.brasatix.data.model.ClinicDetailResponse;
import com.sg.brasatix.data.model.ClinicListResponse;
import com.sg.brasatix.data.model.SearchAutocompleteResponse;
import com.sg.brasatix.data.model.SearchHistoryResponse;
import com.sg.brasatix.data.model.StatusDataResponse;
import com.sg.brasatix.data.model.StatusKeyResponse;

import retrofit2.Call;

public interface ClinicApi {
   @FormUrlEncoded
   @POST("api/v2/clinic/checkout/pay-now/{clinic_id}")
   Call<StatusDataResponse<CheckOutTransaction>> payNow(@Path("clinic_id") int clinicId, @Field("full_bill_amount") double fullBillAmount);

   /**
    * Lat and long are boxed Doubles, so a null value drops them from the query. PerPage and page
    * are primitives, so they are always sent.
    */
   @GET("api/v2/clinic/nearby-filter")
   Call<ClinicListResponse> nearbyClinics(@Query("dependant_id") String dependantId, @Query("category_id") int categoryId, @Query("lat") Double lat, @Query("long") Double lng, @Query("perPage") int perPage, @Query("page") int page, @Query("sort") String sort, @Query("country") String country, @Query("operating_hour") String operatingHour);

   @FormUrlEncoded
   @POST("api/v2/clinic/checkout/continue/{clinic_id}")
   Call<StatusDataResponse<CheckOutContinue>> checkoutContinue(@Path("clinic_id") int clinicId, @Field("full_bill_amount") double fullBillAmount, @Field("service_id") String serviceId);

   @GET("api/v2/clinic/search-history")
   Call<SearchHistoryResponse> searchHistory(@Query("dependant_id") String dependantId);

   /**
    * Cancelling takes only the clinic id, while check-in and its detail also send a dependant id.
    */
   @GET("api/v2/clinic/checkin/cancel/{clinic_id}")
   Call<StatusKeyResponse> cancelCheckIn(@Path("clinic_id") int clinicId);

   @GET("api/v2/clinic/checkin/detail/{clinic_id}")
   Call<StatusDataResponse<CheckInDetail>> getCheckInDetail(@Path("clinic_id") int clinicId, @Query("dependant_id") String dependantId);

   @GET("api/v2/clinic/delete-search-history")
   Call<StatusKeyResponse> deleteSearchHistory(@Query("dependant_id") String dependantId, @Query("keywords") String keywords);

   @GET("api/v2/clinic/checkin/{clinic_id}")
   Call<StatusKeyResponse> checkIn(@Path("clinic_id") int clinicId, @Query("dependant_id") String dependantId);

   /**
    * Here category_id is a String, unlike the int in nearbyClinics, so a null category can be left
    * out of the query.
    */
   @GET("api/v2/clinic/search")
   Call<ClinicListResponse> searchClinics(@Query("dependant_id") String dependantId, @Query("category_id") String categoryId, @Query("keyword") String keyword, @Query("perPage") int perPage, @Query("page") int page, @Query("lat") Double lat, @Query("long") Double lng);

   @GET("api/v2/clinic/search-autocomplete")
   Call<SearchAutocompleteResponse> autocompleteSearch(@Query("dependant_id") String dependantId, @Query("category_id") String categoryId, @Query("keyword") String keyword);

   /**
    * One endpoint serves both add and remove. The clinic id is a String here, as in
    * getClinicDetail, while the checkout and check-in calls take an int.
    */
   @GET("api/v2/clinic/favorites/add-remove/{clinic_id}")
   Call<StatusKeyResponse> toggleFavorite(@Path("clinic_id") String clinicId);

   @GET("api/v2/clinic/checkout/{clinic_id}")
   Call<StatusDataResponse<CheckOutDetail>> getCheckoutDetail(@Path("clinic_id") int clinicId);

   @GET("api/v2/clinic/favorites")
   Call<ClinicListResponse> favoriteClinics(@Query("perPage") int perPage, @Query("page") int page, @Query("lat") Double lat, @Query("long") Double lng);

   @GET("api/v2/clinic/{clinic_id}")
   Call<ClinicDetailResponse> getClinicDetail(@Path("clinic_id") String clinicId, @Query("lat") Double lat, @Query("long") Double lng);
}
