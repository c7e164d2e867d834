/*
 * Row holder that binds its item view to the generated type-item binding once and exposes that
 * binding for the adapter to fill.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import app.databinding.TypeItemBaseBinding;

public class TypeItemViewHolder extends RecyclerView.ViewHolder {
  public final TypeItemBaseBinding binding;

  public TypeItemViewHolder(View v) {
    super(v);

    binding = (TypeItemBaseBinding) DataBindingUtil.bind(v);
  }
}
