/*
 * Shows map search results as a list, one row for each PoiItemV2, with its title and snippet.
 * BaseRecyclerAdapter calls createBinding for each new row and convert to fill a row for a
 * position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

/** Places found by the map search: name and address. */
public class PoiListAdapter extends BaseRecyclerAdapter<PoiItemV2, PoiItemBinding> {

    public PoiListAdapter(ArrayList<PoiItemV2> items) {
        super(items);
    }

    @Override
    public PoiItemBinding createBinding(ViewGroup parent) {
        // The row is inflated with the parent's context and left unattached, since the
        // RecyclerView adds rows itself.
        return PoiItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<PoiItemBinding> holder, int position, PoiItemV2 item) {
        holder.binding.titleText.setText(item.getTitle());
        // The snippet fills the second line under the title.
        holder.binding.subText.setText(item.getSnippet());
    }
}
