/*
 * Builds the new-customer offer list from the constant table instead of a network call. loadData
 * turns each OFFERS row into a NewPeopleListBean, wraps the list in a BaseModel and hands it to
 * the UserNewPeopleView passed to the constructor.
 */
package unnamed;

import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.NewPeopleListBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新人专属: 本地数据 (无接口)
 */
public class UserNewPeoplePresenter extends BasePresenter {
    /** 标题, 副标题, 新人价, 原价, 已售, 好评率, 单位 */
    public static final String[][] OFFERS = {
            {"日常保洁 2小时", "擦拭除尘 厨卫清洁", "59", "100", "3520", "98%", "次"},
            {"家电清洗 空调", "高温蒸汽 杀菌除味", "69", "128", "1530", "97%", "台"},
            {"深度保洁 全屋", "边角缝隙 彻底清洁", "199", "298", "860", "96%", "次"}};

    public UserNewPeoplePresenter(UserNewPeopleView baseView) {
        super(baseView);
    }

    public void loadData(int page) {
        // A fresh list is built on each call, with one bean per OFFERS row, so the three rows
        // always give three items. In the first row, "59" becomes price and "100" becomes
        // delPrice.
        List<NewPeopleListBean> data = new ArrayList<>();
        for (String[] row : OFFERS) {
            NewPeopleListBean bean = new NewPeopleListBean();
            bean.setImgHead(R.mipmap.new_people_list);
            bean.setIcon(R.mipmap.ic_mine_head);
            bean.setTitle(row[0]);
            bean.setSubTitle(row[1]);
            bean.setPrice(row[2]);
            bean.setDelPrice(row[3]);
            bean.setNumber(row[4]);
            bean.setRate(row[5]);
            bean.setType(row[6]);
            // Each bean gets its own mutable label list, so changing one item's labels leaves the
            // others untouched.
            bean.setLabel(new ArrayList<>(Arrays.asList("新人专享", "不满意重做")));
            data.add(bean);
        }
        BaseModel<List<NewPeopleListBean>> model = new BaseModel<>(1, "");
        model.setData(data);
        // Delivery is skipped when no view is attached.
        if (baseView != null) {
            ((UserNewPeopleView) baseView).showNewPeople(model);
        }
    }
}
