/*
 * Builds persona, body-with-hair and colour lists from fixed local data, wraps each list in a
 * BaseModel and passes it straight to a view callback on the calling thread. Each bean has a title
 * and an int in imgUrl. That int is a mipmap ID for the image lists and an ARGB colour for the
 * colour list, so the adapter that renders a list decides how the int is read.
 */
package unnamed;

import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.UserStewardPersonBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 管家形象: 没有接口, 列表取自本地 mipmap (imgUrl 为图片 id, 颜色项为 ARGB), 同步回调.
 */
public class StewardPersonPresenter extends BasePresenter {
    public StewardPersonPresenter(StewardPersonView baseView) {
        super(baseView);
    }

    /** 更换形象的列表 */
    public void loadPersons() {
        int[] imgs = {R.mipmap.user_steward_people, R.mipmap.user_steward_people2, R.mipmap.user_steward_man1,
                R.mipmap.user_steward_man2, R.mipmap.user_steward_woman1};
        List<UserStewardPersonBean> list = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            // Titles are numbered from 1, so the five images become 形象1 to 形象5 in array order.
            list.add(item("形象" + (i + 1), imgs[i]));
        }
        ((StewardPersonView) baseView).showPersons(model(list));
    }

    /** 定制形象: 身体, 每个身体带 3 个发型 */
    public void requestPersonList() {
        int[] bodies = {R.mipmap.user_steward_man1, R.mipmap.user_steward_man2, R.mipmap.user_steward_woman1};
        int[] heads = {R.mipmap.user_steward_head1, R.mipmap.user_steward_head2, R.mipmap.user_steward_head3,
                R.mipmap.user_steward_head4, R.mipmap.user_steward_head5, R.mipmap.user_steward_head6,
                R.mipmap.user_steward_head7, R.mipmap.user_steward_head8, R.mipmap.user_steward_head9};
        String[] titles = {"男士一", "男士二", "女士"};
        List<UserStewardPersonBean> list = new ArrayList<>();
        for (int i = 0; i < bodies.length; i++) {
            UserStewardPersonBean body = item(titles[i], bodies[i]);
            List<UserStewardPersonBean> hair = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                // Body i takes heads i*3 to i*3+2; for i = 2 (女士) that is indices 6, 7 and 8,
                // which are head7 to head9, so heads must hold at least three entries per body.
                hair.add(item("发型" + (j + 1), heads[i * 3 + j]));
            }
            body.setStewardPersonList(hair);
            list.add(body);
        }
        ((StewardPersonView) baseView).onPersonListLoaded(model(list));
    }

    /** 定制形象: 颜色, imgUrl 为 ARGB */
    public void requestColorList() {
        int[] colors = {0xFFFFD9C2, 0xFFF5C6A5, 0xFFE0AC88, 0xFFC68A62, 0xFF8D5A3B};
        List<UserStewardPersonBean> list = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            list.add(item("颜色" + (i + 1), colors[i]));
        }
        ((StewardPersonView) baseView).onColorListLoaded(model(list));
    }

    private static UserStewardPersonBean item(String title, int img) {
        UserStewardPersonBean bean = new UserStewardPersonBean();
        bean.setTitle(title);
        bean.setImgUrl(img);
        return bean;
    }

    private static BaseModel model(List<UserStewardPersonBean> list) {
        // Every list is sent in a BaseModel with the same fixed code and message, with the list
        // set as its data.
        BaseModel model = new BaseModel(1, "");
        model.setData(list);
        return model;
    }
}
