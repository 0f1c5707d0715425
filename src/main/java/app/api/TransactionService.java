/*
 * Retrofit calls keyed by a transaction id in the path. Two GETs read the transaction and its
 * bill, and a POST sends a request body the caller has already built.
 */
package app.api;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.sg.brasatix.data.model.BillDetail;
import com.sg.brasatix.data.model.StatusDataResponse;
import com.sg.brasatix.data.model.StatusKeyResponse;
import com.sg.brasatix.data.model.TransactionHistory;

import retrofit2.Call;

/**
 * A clinic visit's transaction and its itemised bill.
 */
public interface TransactionService {
   /**
    * The transaction comes wrapped in StatusDataResponse, so callers unwrap it to reach the
    * TransactionHistory.
    */
   @GET("api/v2/transaction/{transaction_id}")
   Call<StatusDataResponse<TransactionHistory>> getTransactionHistory(@Path("transaction_id") String transactionId);

   /**
    * The bill is parsed straight into BillDetail, with no StatusDataResponse wrapper.
    */
   @GET("api/v2/transaction/{transaction_id}/bill")
   Call<BillDetail> getBillDetail(@Path("transaction_id") String transactionId);

   /** Attaches receipt files (multipart parts "receipt[]") to a transaction. */
   @POST("api/v2/transaction/{transaction_id}/receipt")
   Call<StatusKeyResponse> uploadReceipt(@Path("transaction_id") String transactionId, @Body RequestBody body);
}
