/*
 * Base RecyclerView adapter backed by a public list of items. setList swaps the list and redraws
 * every row, while deleteItem removes a single entry and animates only that position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<Item, Holder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<Holder> {
    public List<Item> items;

    public BaseListAdapter(List<Item> items) {
        this.items = items;
    }

    public void setList(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the first entry equal to item; an item not in the list is ignored.
     */
    public void deleteItem(Item item) {
        int position = items.indexOf(item);
        if (position != -1) {
            deleteItem(position);
        }
    }
    @Override
    public int getItemCount() { return items.size(); }
}
