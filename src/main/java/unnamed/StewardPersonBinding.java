/*
 * Binds a layout with one image view and three recycler views. inflate creates the layout, then
 * bind looks up each child by id and returns an object holding them, or throws when any child is
 * missing. Each field is final and fixed at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelio.jyjq.R;

// 自动生成的视图绑定类
public final class StewardPersonBinding implements ViewBinding {
    // 存储根视图的不可变引用
    public final RelativeLayout rootView;

    // 存储子视图的不可变引用
    public final ImageView ivPerson;  // ImageView 子元素
    public final RecyclerView rvColor;    // RecyclerView 子元素
    public final RecyclerView rvHair;      // RecyclerView 子元素
    public final RecyclerView rvPerson; // RecyclerView 子元素

    // 构造方法：接收根视图和子视图的引用
    public StewardPersonBinding(
            RelativeLayout rootView,
            ImageView editPeopleIcon,
            RecyclerView colorList,
            RecyclerView imgList,
            RecyclerView positionList) {
        this.rootView = rootView;
        this.ivPerson = editPeopleIcon;
        this.rvColor = colorList;
        // Field names differ from the layout ids: rvHair gets the list found by
        // rlv_steward_create_img, and rvPerson the one found by rlv_steward_create_position.
        this.rvHair = imgList;
        this.rvPerson = positionList;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;  // 返回根视图
    }

    public static StewardPersonBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);  // 不绑定到父容器
    }

    public static StewardPersonBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; the root is added by hand below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(
                R.layout.activity_user_steward_create_person,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);  // 绑定根视图和子视图
    }

    public static StewardPersonBinding bind(View rootView) {
        // 使用 ID 查找子视图（id 是 R 类生成的资源 ID）
        int id = R.id.iv_teward_edit_people;
        ImageView editPeopleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (editPeopleIcon != null) {
            id = R.id.rlv_steward_create_color;
            RecyclerView colorList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (colorList != null) {
                id = R.id.rlv_steward_create_img;
                RecyclerView imgList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (imgList != null) {
                    id = R.id.rlv_steward_create_position;
                    RecyclerView positionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    // The root must be a RelativeLayout, or the cast in the constructor call
                    // throws ClassCastException.
                    if (positionList != null) {
                        // 创建并返回绑定实例
                        return new StewardPersonBinding(
                                (RelativeLayout) rootView,
                                editPeopleIcon,
                                colorList,
                                imgList,
                                positionList);
                    }
                }
            }
        }

        // 任一子视图缺失时抛出异常
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException whose message carries the full
        // resource name of its id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
