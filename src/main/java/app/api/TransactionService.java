package app.api;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.sg.brasatix.data.model.BillDetail;
import com.sg.brasatix.data.model.StatusDataResponse;
import com.sg.brasatix.data.model.TransactionHistory;

import retrofit2.Call;

/**
 * A clinic visit's transaction and its itemised bill.
 */
public interface TransactionService {
   @GET("api/v2/transaction/{transaction_id}")
   Call<StatusDataResponse<TransactionHistory>> getTransactionHistory(@Path("transaction_id") String transactionId);

   @GET("api/v2/transaction/{transaction_id}/bill")
   Call<BillDetail> getBillDetail(@Path("transaction_id") String transactionId);
}
