/*
 * Retrofit declarations for the category list and one category's scheme info, both filtered by
 * dependant and visit date.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.sg.brasatix.data.model.CategoriesResponse;
import com.sg.brasatix.data.model.CategorySchemeInfo;
import com.sg.brasatix.data.model.StatusDataResponse;

import retrofit2.Call;

public interface CategoryApi {
   /**
    * The category id fills a path segment, so it can never be omitted. The two query values may be
    * null, and are then dropped from the URL.
    */
   @GET("api/v2/categories/{category_id}")
   Call<StatusDataResponse<CategorySchemeInfo>> getCategoryScheme(@Path("category_id") int categoryId, @Query("dependant_id") String dependantId, @Query("visit_date") String visitDate);

   @GET("api/v2/categories")
   Call<CategoriesResponse> getCategories(@Query("dependant_id") String dependantId, @Query("visit_date") String visitDate);
}
