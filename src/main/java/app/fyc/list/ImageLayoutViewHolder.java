/*
 * Row holder that binds its item view to the generated image layout binding once and exposes that
 * binding for the adapter to fill.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageLayoutBase;

public class ImageLayoutViewHolder extends RecyclerView.ViewHolder {
  public final ImageLayoutBase binding;

  public ImageLayoutViewHolder(View v) {
    super(v);
    binding = (ImageLayoutBase) DataBindingUtil.bind(v);
  }
}
