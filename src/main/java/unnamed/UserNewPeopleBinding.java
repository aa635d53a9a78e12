/*
 * Holds typed references to the new-user screen: three claim controls, a list, and seven countdown
 * digit fields. inflate inflates activity_new_people, and bind looks up all eleven children by ID
 * in order. If any is absent, bind throws a NullPointerException with the missing view's resource
 * name, so a returned binding has no null child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for activity_new_people. */
public final class UserNewPeopleBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The claim controls are plain Views bound to ll_quan01, ll_quan02 and ll_quan03, so any view
     * type there satisfies bind.
     */
    public final View btnClaim1;
    public final View btnClaim2;
    public final View btnClaim3;
    public final RecyclerView recyclerView;
    /**
     * digit1 holds tv_new_people_day. digit2 through digit7 hold the two hour, two minute and two
     * second fields, in that order.
     */
    public final TextView digit1;
    public final TextView digit2;
    public final TextView digit3;
    public final TextView digit4;
    public final TextView digit5;
    public final TextView digit6;
    public final TextView digit7;

    public UserNewPeopleBinding(LinearLayout rootView, View btnClaim1, View btnClaim2, View btnClaim3, RecyclerView recyclerView, TextView digit1, TextView digit2, TextView digit3, TextView digit4, TextView digit5, TextView digit6, TextView digit7) {
        this.rootView = rootView;
        this.btnClaim1 = btnClaim1;
        this.btnClaim2 = btnClaim2;
        this.btnClaim3 = btnClaim3;
        this.recyclerView = recyclerView;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.digit7 = digit7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order, and id is set before each one. A null result breaks out with id
     * naming the absent view.
     */
    public static UserNewPeopleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R$id.ll_quan01;
            View btnClaim1 = (View) ViewBindings.findChildViewById(rootView, id);
            if (btnClaim1 == null) break missingId;
            id = R$id.ll_quan02;
            View btnClaim2 = (View) ViewBindings.findChildViewById(rootView, id);
            if (btnClaim2 == null) break missingId;
            id = R$id.ll_quan03;
            View btnClaim3 = (View) ViewBindings.findChildViewById(rootView, id);
            if (btnClaim3 == null) break missingId;
            id = R$id.rl_new_people_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R$id.tv_new_people_day;
            TextView digit1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (digit1 == null) break missingId;
            id = R$id.tv_new_people_hour1;
            TextView digit2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (digit2 == null) break missingId;
            id = R$id.tv_new_people_hour2;
            TextView digit3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (digit3 == null) break missingId;
            id = R$id.tv_new_people_minute1;
            TextView digit4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (digit4 == null) break missingId;
            id = R$id.tv_new_people_minute2;
            TextView digit5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (digit5 == null) break missingId;
            id = R$id.tv_new_people_second1;
            TextView digit6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (digit6 == null) break missingId;
            id = R$id.tv_new_people_second2;
            TextView digit7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (digit7 == null) break missingId;
            // The root must be a LinearLayout, or this cast throws ClassCastException even after
            // every child was found.
            return new UserNewPeopleBinding((LinearLayout) rootView, btnClaim1, btnClaim2, btnClaim3, recyclerView, digit1, digit2, digit3, digit4, digit5, digit6, digit7);
        }
        // Resolving the ID to its resource name makes the exception point at the layout entry, for
        // example tv_new_people_second2 if the last digit field is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing supplies layout params and the root is left unattached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserNewPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand so that bind always receives the inflated root. parent must
        // be non-null when attachToParent is true.
        View view = inflater.inflate(R$layout.activity_new_people, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
