package app.bills.ui;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.R;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * One adapter for the app's read-only lists, chosen by kind: 0 a bill's diagnoses (item_diagnosis),
 * 1 a clinic's doctors (item_clinic_doctor), 2 a clinic's opening hours (item_clinic_hours), 3 the
 * upload preview's image pages (item_receipt), 4 an e-claim's status history
 * (item_elrivio_status_history), 5 open-source licences (item_license), 6 a bill's sections (item_bill_section), 7 a bill's
 * transaction costs (item_bill_transaction). Each row's binding gets its item as variable 21 (kinds 6
 * and 7 also the bill's currency as variable 7).
 */
public final class ElrivioStatusAdapter extends BaseRecyclerAdapter {
    public final int kind;
    /** The rows; callers replace its content and then call refresh() or a notify method. */
    public final ArrayList<Object> items;
    /** The bill's currency code, shown with the amounts of kinds 6 and 7. */
    public String currency;

    public ElrivioStatusAdapter(int kind) {
        this.kind = kind;
        this.items = new ArrayList<>();
    }

    public ElrivioStatusAdapter(int kind, List<?> items) {
        this.kind = kind;
        this.items = new ArrayList<>(items);
    }

    /** The upload preview's pages, one per image path or address. */
    public ElrivioStatusAdapter(List<?> images) {
        this(3, images);
    }

    /** Redraws every row after the items changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(int viewType, @NonNull RecyclerView parent) {
        int layout;
        switch (kind) {
            case 0:
                layout = R.layout.item_diagnosis;
                break;
            case 1:
                layout = R.layout.item_clinic_doctor;
                break;
            case 2:
                layout = R.layout.item_clinic_hours;
                break;
            case 3:
                layout = R.layout.item_receipt;
                break;
            case 4:
                layout = R.layout.item_elrivio_status_history;
                break;
            case 6:
                layout = R.layout.item_bill_section;
                break;
            case 7:
                layout = R.layout.item_bill_transaction;
                break;
            default:
                layout = R.layout.item_license;
                break;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new RowHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ViewDataBinding binding = ((RowHolder) holder).binding;
        binding.setVariable(21, items.get(position));
        if (kind == 6 || kind == 7) binding.setVariable(7, currency);
        binding.executePendingBindings();
    }

    /** A row over its binding. */
    public static final class RowHolder extends BaseViewHolder {
        public final ViewDataBinding binding;

        public RowHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
