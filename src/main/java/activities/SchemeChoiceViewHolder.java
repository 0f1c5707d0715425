package activities;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SchemeChoiceItemBinding;

/** Row holder of the activity filter's scheme list; keeps the row's binding for the adapter. */
public final class SchemeChoiceViewHolder extends RecyclerView.ViewHolder {
    public final SchemeChoiceItemBinding binding;

    public SchemeChoiceViewHolder(SchemeChoiceItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
