package paymentcomplete;

import com.sg.brasatix.data.model.CheckOutTransaction;

import java.util.HashMap;

/**
 * Navigation arguments of the payment complete screen. Its view model fills {@link #arguments} from its
 * SavedStateHandle under the keys "checkOutComplete", "currency"; the getters read them back.
 */
public final class PaymentCompleteFragmentArgs {
    public final HashMap arguments = new HashMap();

    public CheckOutTransaction getCheckOutComplete() {
        return (CheckOutTransaction) this.arguments.get("checkOutComplete");
    }

    public String getCurrency() {
        return (String) this.arguments.get("currency");
    }
}
