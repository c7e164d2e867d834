/*
 * Holds the data binding for a plan title row in a RecyclerView, binding once at construction;
 * this holder sets no values itself.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.databinding.TypeItemBaseBinding;

public class PlanTitleViewHolder extends RecyclerView.ViewHolder {
    public final TypeItemBaseBinding binding;

    public PlanTitleViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

}
