/*
 * Holds direct references to the views of the fragment_user_main layout, so callers read them as
 * fields instead of looking them up. inflate builds the view tree and passes it to bind. bind
 * finds each of the fourteen child views by id, in the same order as the fields, and builds the
 * binding only when all of them are present. The first lookup that fails stops the search and
 * raises a NullPointerException naming that resource. The root must be a ScrollView, since bind
 * casts it without a check.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for fragment_user_main. */
public final class UserTabOneBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EditText etSearch;
    public final ImageView ivSearch;
    public final TextView cellBjfw;
    public final TextView cellBmys;
    public final TextView cellBuy;
    public final TextView cellCwtg;
    /**
     * Filled from the id layout_user_main_gdfw, so unlike the cell fields its name does not follow
     * its id suffix.
     */
    public final TextView moreService;
    public final TextView cellJyfd;
    public final TextView cellLrhl;
    public final TextView cellMarket;
    public final TextView cellWxfw;
    public final TextView cellZdg;
    /**
     * Typed as plain View, so any view class in the layout meets it.
     */
    public final View newPeopleLayout;
    public final RecyclerView salesList;

    /**
     * Stores the views as given with no lookup or null check; only the bind path ensures that
     * every field is non-null.
     */
    public UserTabOneBinding(ScrollView rootView, EditText etSearch, ImageView ivSearch, TextView cellBjfw, TextView cellBmys, TextView cellBuy, TextView cellCwtg, TextView moreService, TextView cellJyfd, TextView cellLrhl, TextView cellMarket, TextView cellWxfw, TextView cellZdg, View newPeopleLayout, RecyclerView salesList) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.cellBjfw = cellBjfw;
        this.cellBmys = cellBmys;
        this.cellBuy = cellBuy;
        this.cellCwtg = cellCwtg;
        this.moreService = moreService;
        this.cellJyfd = cellJyfd;
        this.cellLrhl = cellLrhl;
        this.cellMarket = cellMarket;
        this.cellWxfw = cellWxfw;
        this.cellZdg = cellZdg;
        this.newPeopleLayout = newPeopleLayout;
        this.salesList = salesList;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Looks up ids in a fixed order inside the labeled block missingId. Each id is stored in the
     * local id before its lookup, so when a lookup returns null and the code breaks out, id still
     * holds the view that was not found.
     */
    public static UserTabOneBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R$id.et_main_search;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) break missingId;
            // Example: if et_main_search exists but iv_main_search does not, the break after the
            // next line leaves id equal to R$id.iv_main_search, and the exception message names
            // that resource.
            id = R$id.iv_main_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) break missingId;
            id = R$id.layout_user_main_bjfw;
            TextView cellBjfw = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cellBjfw == null) break missingId;
            id = R$id.layout_user_main_bmys;
            TextView cellBmys = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cellBmys == null) break missingId;
            id = R$id.layout_user_main_buy;
            TextView cellBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cellBuy == null) break missingId;
            id = R$id.layout_user_main_cwtg;
            TextView cellCwtg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cellCwtg == null) break missingId;
            id = R$id.layout_user_main_gdfw;
            TextView moreService = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moreService == null) break missingId;
            id = R$id.layout_user_main_jyfd;
            TextView cellJyfd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cellJyfd == null) break missingId;
            id = R$id.layout_user_main_lrhl;
            TextView cellLrhl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cellLrhl == null) break missingId;
            id = R$id.layout_user_main_market;
            TextView cellMarket = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cellMarket == null) break missingId;
            id = R$id.layout_user_main_wxfw;
            TextView cellWxfw = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cellWxfw == null) break missingId;
            id = R$id.layout_user_main_zdg;
            TextView cellZdg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cellZdg == null) break missingId;
            id = R$id.ll_new_people;
            View newPeopleLayout = (View) ViewBindings.findChildViewById(rootView, id);
            if (newPeopleLayout == null) break missingId;
            id = R$id.rlv_user_main_sales;
            RecyclerView salesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (salesList == null) break missingId;
            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the layout root is not a ScrollView.
            return new UserTabOneBinding((ScrollView) rootView, etSearch, ivSearch, cellBjfw, cellBmys, cellBuy, cellCwtg, moreService, cellJyfd, cellLrhl, cellMarket, cellWxfw, cellZdg, newPeopleLayout, salesList);
        }
        // getResourceName turns the numeric id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserTabOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the layout root itself rather than parent;
        // any attaching is done separately with addView below.
        View view = inflater.inflate(R$layout.fragment_user_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
