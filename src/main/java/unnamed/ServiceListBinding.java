package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for activity_user_service_list: fields b..i keep the release build letters the screen uses (ids in sorted order). */
public final class ServiceListBinding implements ViewBinding {
    public final LinearLayout a;
    public final View b;
    public final View c;
    public final View d;
    public final SmartRefreshLayout e;
    public final RecyclerView f;
    public final MaterialSpinner g;
    public final MaterialSpinner h;
    public final MaterialSpinner i;

    public ServiceListBinding(LinearLayout a, View b, View c, View d, SmartRefreshLayout e, RecyclerView f, MaterialSpinner g, MaterialSpinner h, MaterialSpinner i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return a;
    }

    public static ServiceListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R$id.layout_filter_screen;
            View b = (View) ViewBindings.findChildViewById(rootView, id);
            if (b == null) break missingId;
            id = R$id.layout_filter_service;
            View c = (View) ViewBindings.findChildViewById(rootView, id);
            if (c == null) break missingId;
            id = R$id.layout_filter_sort;
            View d = (View) ViewBindings.findChildViewById(rootView, id);
            if (d == null) break missingId;
            id = R$id.refresh_service_list;
            SmartRefreshLayout e = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (e == null) break missingId;
            id = R$id.rl_service_list;
            RecyclerView f = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (f == null) break missingId;
            id = R$id.spinner_filter_screen;
            MaterialSpinner g = (MaterialSpinner) ViewBindings.findChildViewById(rootView, id);
            if (g == null) break missingId;
            id = R$id.spinner_filter_service;
            MaterialSpinner h = (MaterialSpinner) ViewBindings.findChildViewById(rootView, id);
            if (h == null) break missingId;
            id = R$id.spinner_filter_sort;
            MaterialSpinner i = (MaterialSpinner) ViewBindings.findChildViewById(rootView, id);
            if (i == null) break missingId;
            return new ServiceListBinding((LinearLayout) rootView, b, c, d, e, f, g, h, i);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R$layout.activity_user_service_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
