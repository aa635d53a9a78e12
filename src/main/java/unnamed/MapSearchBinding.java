/*
 * Typed references to the search field, map and result list of activity_map. bind looks up each
 * child by id in a fixed order and throws on the first one missing. inflate builds the layout
 * without a parent and then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zenmelio.jyjq.R$id;
import com.zenmelio.jyjq.R$layout;

/** Binding for activity_map. */
public final class MapSearchBinding implements ViewBinding {
    /**
     * Declared as LinearLayout; bind casts the root view to this type.
     */
    public final LinearLayout rootView;
    public final EditText searchEdit;
    public final MapView mapView;
    public final RecyclerView recyclerView;
    /**
     * Takes views that are already resolved; normally reached through bind, which checks that none
     * is null.
     */
    public MapSearchBinding(LinearLayout rootView, EditText searchEdit, MapView mapView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MapSearchBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still holding the id that was not
        // found; success returns from inside the block.
        missingId:
        {
            // The id is assigned inside the call, so the error path can name it.
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id = R$id.et_search_input);
            if (searchEdit == null) break missingId;
            MapView mapView = ViewBindings.findChildViewById(rootView, id = R$id.mapView);
            if (mapView == null) break missingId;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = R$id.rv_rv);
            if (recyclerView == null) break missingId;
            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new MapSearchBinding((LinearLayout) rootView, searchEdit, mapView, recyclerView);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the XML root's layout parameters are dropped and the caller
        // must attach the root itself.
        return bind(inflater.inflate(R$layout.activity_map, null, false));
    }
}
