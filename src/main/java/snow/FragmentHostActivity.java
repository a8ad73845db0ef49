package snow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bxxjandroid.cameraaccts.R;

import app.security.root.RootDetector;
import app.ads.util.StringKeys;
import app.ui.base.BaseActivity2;
import app.core.startup.main.ActivityNavigator;

/**
 * 主内容容器页
 * - 承载一个 Fragment 作为主界面（hostFragment）
 * - RootDetector.isRooted 为 true 时使用主题 R.style.ip
 */
public final class FragmentHostActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.bm;
    }

    public Fragment hostFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean isRooted = RootDetector.isRooted(FragmentHostActivity.this);
        // 主题需在 super.onCreate 之前设置
        if (isRooted) setTheme(R.style.ip);
        super.onCreate(savedInstanceState);
        //首次进入时创建主内容Fragment
        if(hostFragment == null) {
            hostFragment = ActivityNavigator.INSTANCE.createRecordsFragment();
        }
        //用主内容Fragment替换容器R.id.rh
        if(hostFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.rh,hostFragment, StringKeys.decode("DANXMDIHGFgyAAQETQ=="))
                    .commit();
        }

    }
}
