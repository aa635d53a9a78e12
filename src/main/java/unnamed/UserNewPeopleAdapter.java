/*
 * Binds each new-user offer to a row: header and icon images from resource IDs, title, subtitle,
 * price with its unit, a struck-through original price, sales count, praise rate, and a row of tag
 * views inflated per label.
 */
package unnamed;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.NewPeopleListBean;

import java.util.List;

/**
 * 新人专属列表
 */
public class UserNewPeopleAdapter extends BaseRecyclerAdapter<NewPeopleListBean, UserNewPeopleItemBinding> {

    public UserNewPeopleAdapter(List<NewPeopleListBean> datas) {
        super(datas);
    }

    @Override
    public UserNewPeopleItemBinding createBinding(ViewGroup parent) {
        return UserNewPeopleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void convert(BindingViewHolder<UserNewPeopleItemBinding> holder, int position, NewPeopleListBean item) {
        UserNewPeopleItemBinding b = holder.binding;
        b.headImage.setImageResource(item.getImgHead());
        b.iconImage.setImageResource(item.getIcon());
        b.titleText.setText(item.getTitle());
        b.desText.setText(item.getSubTitle());
        b.priceText.setText(item.getPrice());
        // Shows the unit after the currency word; for example, a type of 次 shows 元/次.
        b.typeText.setText("元/" + item.getType());
        b.delText.setText("¥" + item.getDelPrice());
        // setFlags replaces all paint flags, so anti-aliasing is passed again together with the
        // strike-through.
        b.delText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        b.salesText.setText("已售" + item.getNumber());
        b.praiseText.setText("好评率" + item.getRate());
        // Clearing first stops a recycled row from stacking its old tags under the new ones. A
        // null label list leaves the tag row empty.
        b.tagLayout.removeAllViews();
        if (item.getLabel() != null) {
            for (String label : item.getLabel()) {
                // Each tag is inflated from adapter_item_tag, whose root must be a TextView for
                // this cast to succeed.
                TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, b.tagLayout, false);
                tag.setText(label);
                b.tagLayout.addView(tag);
            }
        }
    }
}
