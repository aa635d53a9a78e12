/*
 * Shows a list of strings as rows. Clicking a row's detail layout opens UserServiceDetailActivity
 * with that row's string passed as the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.jyjq.user.activity.UserServiceDetailActivity;

import java.util.List;

public class UserServiceDetailAdapter extends BaseRecyclerAdapter<String, UserServiceDetailItemBinding> {

    public UserServiceDetailAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public UserServiceDetailItemBinding createBinding(ViewGroup parent) {
        // The row is returned unattached, and attaching it is left to the list.
        return UserServiceDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<UserServiceDetailItemBinding> holder, int position, String item) {
        setupDetailClick(holder, position, item);
    }

    /**
     * Sets a new listener each time a row is bound, replacing the old one, so a recycled row opens
     * the item it now shows. The activity is started from the adapter's context.
     */
    public void setupDetailClick(BindingViewHolder<UserServiceDetailItemBinding> holder, int position, String item) {
        holder.binding.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserServiceDetailActivity.class);
                intent.putExtra("id", item);
                context.startActivity(intent);
            }
        });
    }
}
