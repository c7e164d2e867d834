/*
 * Row holder that binds its item view to the generated image-text binding once and exposes that
 * binding for the adapter to fill.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageTextViewBinding;

public class ImageTextViewHolder extends RecyclerView.ViewHolder {
  public final ImageTextViewBinding binding;

  public ImageTextViewHolder(View v) {
    super(v);
    binding = (ImageTextViewBinding) DataBindingUtil.bind(v);
  }
}
