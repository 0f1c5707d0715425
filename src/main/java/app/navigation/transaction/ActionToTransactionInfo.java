package app.navigation.transaction;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sg.brasatix.R;

import java.util.HashMap;

/** Transaction history to the bill detail of that transaction: "id" (transaction id) and "no" (transaction number), both may be null. */
public final class ActionToTransactionInfo implements NavDirections {
	public final HashMap arguments = new HashMap();

	public ActionToTransactionInfo(String id, String no) {
		arguments.put("id", id);
		arguments.put("no", no);
	}

	@Override
	public int getActionId() {
		return R.id.action_transactionHistoryFragment_to_billDetailFragment;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putString("id", (String) arguments.get("id"));
		bundle.putString("no", (String) arguments.get("no"));
		return bundle;
	}
}
