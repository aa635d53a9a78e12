/*
 * Callback through which UserNewPeoplePresenter hands the finished offer list to the screen.
 */
package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface UserNewPeopleView extends BaseView {
    void showNewPeople(BaseModel model);
}
