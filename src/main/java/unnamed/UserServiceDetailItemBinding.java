/*
 * Wraps one sales list row whose root is the only view bound. bind just casts the root to
 * LinearLayout with no child lookups, so it never raises a missing-view error. inflate creates
 * adapter_user_main_sales for the given parent and attaches it only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmelio.jyjq.R$layout;

/**
 * Binding for adapter_user_main_sales: the whole row (detailLayout) is the click target.
 */
public final class UserServiceDetailItemBinding implements ViewBinding {
    public final LinearLayout detailLayout;

    public UserServiceDetailItemBinding(LinearLayout detailLayout) {
        this.detailLayout = detailLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return detailLayout;
    }

    public static UserServiceDetailItemBinding bind(@NonNull View rootView) {
        // A root of any other type throws ClassCastException here.
        return new UserServiceDetailItemBinding((LinearLayout) rootView);
    }

    @NonNull
    public static UserServiceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R$layout.adapter_user_main_sales, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
