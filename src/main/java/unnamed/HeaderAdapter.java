/*
 * Adapter whose position 0 is always a header, with the remaining positions mapped to subclass
 * items shifted down by one.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.obdevex.buer.R;

public abstract class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final static int HEADER_VIEW_TYPE = R.id.header;

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,int viewType) {
    if (viewType == HEADER_VIEW_TYPE) {
      return onCreateHeaderHolder(viewGroup);
    }
    return onCreateItemViewHolder(viewGroup,viewType);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder,int position) {
    // Position 3 binds item 2; the header never reaches onBindItemViewHolder.
    if (getItemViewType(position) == HEADER_VIEW_TYPE) {
      bindHeaderHolder(viewHolder);
    } else {
      onBindItemViewHolder(viewHolder,position - 1);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Non-header positions fall back to the inherited type, so a subclass overriding this must
    // still return HEADER_VIEW_TYPE at position 0.
    return position == 0 ? HEADER_VIEW_TYPE : super.getItemViewType(position);
  }

  @Override
  public final int getItemCount() {
    // One extra slot for the header, so zero items still shows the header.
    return getItemItemCount() + 1;
  }

  public abstract RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup viewGroup);

  protected abstract void bindHeaderHolder(RecyclerView.ViewHolder viewHolder);

  public abstract int getItemItemCount();

  public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup,int viewType);

  public abstract void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder,int itemPosition);
}
