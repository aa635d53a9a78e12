package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

/** Staff detail: the person's service types with their items. */
public interface UserAuntDetailView extends BaseView {
    /**
     * Receives the loaded service types, each carrying its items, as a plain BaseModel.
     */
    void onServiceItemLoaded(BaseModel model);
}
