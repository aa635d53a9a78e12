/*
 * Home tab built entirely on local data. initView routes clicks from thirteen views to onClick and
 * fills the sales list with three fixed service ids. onClick opens the more-services or
 * new-customer screen, launches search for a result, or opens the service list titled with the
 * clicked cell's text. A search result comes back through searchLauncher and opens the service
 * list with the returned keyword.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmelio.jyjq.user.activity.UserMoreServiceActivity;
import com.zenmelio.jyjq.user.activity.UserNewPeopleActivity;
import com.zenmelio.jyjq.user.activity.UserSearchServiceActivity;
import com.zenmelio.jyjq.user.activity.UserServiceListActivity;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.Arrays;

/**
 * 首页: 搜索、服务分类、更多服务、新人专属、特惠列表 (本地数据)
 */
public class UserTabFragmentOne extends BaseMvpFragment<UserTabOneBinding, BasePresenter> implements View.OnClickListener {

    /** 搜索页返回的关键字在服务列表中查找 */
    public ActivityResultLauncher<Intent> searchLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Acts only on an OK result that carries an Intent. The returned search string is used as
        // both the list title and the keyword.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String search = result.getData().getStringExtra("search");
            startActivity(new Intent(context, UserServiceListActivity.class).putExtra("title", search).putExtra("keyword", search));
        }
    });

    @Override
    public UserTabOneBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return UserTabOneBinding.inflate(inflater, container, false);
    }

    @Override
    public BasePresenter createPresenter() {
        // The fragment has no presenter.
        return null;
    }

    @Override
    public void initView() {
        // All thirteen views share this listener, and onClick tells them apart by identity.
        for (View cell : Arrays.asList(binding.cellBjfw, binding.cellBmys, binding.cellBuy, binding.cellCwtg, binding.cellJyfd,
                binding.cellLrhl, binding.cellMarket, binding.cellWxfw, binding.cellZdg, binding.moreService,
                binding.newPeopleLayout, binding.etSearch, binding.ivSearch)) {
            cell.setOnClickListener(this);
        }
        binding.salesList.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is disabled so the list scrolls with its outer container instead of on
        // its own.
        binding.salesList.setNestedScrollingEnabled(false);
        // 特惠列表: 每行一个服务 id
        binding.salesList.setAdapter(new UserServiceDetailAdapter(Arrays.asList("24", "21", "22")));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.moreService) {
            startActivity(new Intent(context, UserMoreServiceActivity.class));
        } else if (v == binding.newPeopleLayout) {
            startActivity(new Intent(context, UserNewPeopleActivity.class));
        } else if (v == binding.etSearch || v == binding.ivSearch) {
            searchLauncher.launch(new Intent(context, UserSearchServiceActivity.class));
        } else {
            // 分类格子: 标题即格子文字
            Intent intent = new Intent(context, UserServiceListActivity.class);
            // Any view that reaches this branch is one of the nine category cells. Each must be a
            // TextView, or the cast throws ClassCastException.
            intent.putExtra("title", ((TextView) v).getText().toString());
            startActivity(intent);
        }
    }
}
