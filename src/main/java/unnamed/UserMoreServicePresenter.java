/*
 * Builds the service sections for the more-services screen from constant tables rather than a
 * request. loadServices picks one CATEGORIES row by tab index and turns it into a single
 * MoreServiceBean with a banner and its service types. It wraps that in a BaseModel and passes it
 * straight to showServices within the same call.
 */
package unnamed;

import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.MoreServiceBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多服务: 本地数据 (无接口), 每个分类一个带横幅的分区
 */
public class UserMoreServicePresenter extends BasePresenter {
    /** 分类下标 -> 分区标题 + 服务名, 顺序同页面的分类标签 */
    public static final String[][] CATEGORIES = {
            {"热门服务", "日常保洁", "家电清洗", "管道疏通", "开荒保洁", "搬家"},
            {"家庭清洁", "日常保洁", "深度保洁", "开荒保洁", "擦玻璃", "除螨"},
            {"保姆月嫂", "育儿嫂", "金牌月嫂", "住家保姆", "钟点工"},
            {"放心搬家", "居民搬家", "公司搬迁", "小件搬运"},
            {"家庭应急", "开锁换锁", "管道疏通", "电路抢修"},
            {"装修建材", "局部装修", "墙面翻新", "瓷砖美缝"},
            {"二手回收", "家电回收", "家具回收", "旧衣回收"},
            {"房屋维修", "防水补漏", "门窗维修", "墙面修补"},
            {"常用电器", "空调维修", "冰箱维修", "洗衣机维修"},
            {"门窗家具", "家具安装", "门窗安装", "家具维修"},
            {"水电五金", "水管维修", "电路维修", "灯具安装"},
            {"厨卫灯具", "油烟机清洗", "马桶维修", "灯具维修"},
            {"衣物洗护", "洗衣", "洗鞋", "皮具护理"},
            {"数码维修", "手机维修", "电脑维修", "相机维修"},
            {"商务服务", "保洁外包", "绿植租摆", "办公搬迁"},
            {"汽车服务", "上门洗车", "汽车保养", "道路救援"},
            {"教育培训", "家教辅导", "兴趣培训", "早教"},
            {"婚庆摄影", "婚礼策划", "婚纱摄影", "跟拍"},
            {"批发采购", "日用百货", "清洁用品", "厨房用品"},
            {"丽人美容", "上门美甲", "上门美发", "美容护肤"}};
    /**
     * Five icons, assigned to the services of a row in turn by their position in that row.
     */
    public static final int[] IMAGES = {R.mipmap.user_main_more_service1, R.mipmap.user_main_more_service2,
            R.mipmap.user_main_more_service3, R.mipmap.user_main_more_service4, R.mipmap.user_main_more_service5};

    public UserMoreServicePresenter(UserMoreServiceView baseView) {
        super(baseView);
    }

    public void loadServices(int index) {
        // index must be within 0 to 19, that is, CATEGORIES.length - 1. Any other value makes this
        // array access throw.
        String[] row = CATEGORIES[index];
        MoreServiceBean section = new MoreServiceBean();
        section.setTitle(row[0]);
        // The banner is an android.resource URI built from the drawable's ID, so the adapter can
        // load it through ImageLoader like any other URL string.
        section.setBanner("android.resource://com.zenmelio.jyjq/" + R.mipmap.user_main_more_service_top);
        List<MoreServiceBean.ServiceTypeBean> types = new ArrayList<>();
        // The loop starts at 1 because row[0] is the section title. For example, index 3 gives the
        // title 放心搬家 and three services, 居民搬家, 公司搬迁 and 小件搬运, with icons IMAGES[0], IMAGES[1] and
        // IMAGES[2].
        for (int i = 1; i < row.length; i++) {
            MoreServiceBean.ServiceTypeBean type = new MoreServiceBean.ServiceTypeBean();
            type.setTitle(row[i]);
            // The modulo cycles through the icons. The longest row has five services, so the index
            // reaches 0 through 4 and all five icons are used without wrapping.
            type.setImgUrl(IMAGES[(i - 1) % IMAGES.length]);
            // Only the first service of each section gets the 新 mark; the rest get an empty
            // string.
            type.setMark(i == 1 ? "新" : "");
            types.add(type);
        }
        section.setServiceTypeBeans(types);
        List<MoreServiceBean> data = new ArrayList<>();
        data.add(section);
        BaseModel<List<MoreServiceBean>> model = new BaseModel<>(1, "");
        model.setData(data);
        // The result is delivered synchronously, and a null view drops it.
        if (baseView != null) {
            ((UserMoreServiceView) baseView).showServices(model);
        }
    }
}
