/*
 * Callbacks for the persona screens; each has an empty default body, so an implementer overrides
 * only the lists it shows and other calls do nothing.
 */
package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

/** 管家形象: 更换形象用 showPersons, 定制形象用 onPersonListLoaded / onColorListLoaded */
public interface StewardPersonView extends BaseView {
    default void showPersons(BaseModel model) {
    }

    default void showError(BaseModel model) {
    }

    default void onPersonListLoaded(BaseModel model) {
    }

    default void onColorListLoaded(BaseModel model) {
    }
}
