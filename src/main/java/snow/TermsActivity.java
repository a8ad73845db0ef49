package snow;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.ui.base.BaseActivity2;

public class TermsActivity extends BaseActivity2 {

    public TitleBar2 titleBar;
    public TextView contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = (TextView)findViewById(R.id.jb);
        titleBar = (TitleBar2)findViewById(R.id.title_bar);
        String intValue = getIntent().getStringExtra(StringKeys.decode("BBJNJww+HkAlCA=="));
        int intInt = intValue == null ? 0 : Integer.parseInt(intValue);
        if (intInt == 0) {
            contentView.setText(Html.fromHtml(getString(R.string.abu)));
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            titleBar.setTitle(getResources().getString(R.string.abv));
            return;
        } else if (intInt == 2) {
            contentView.setText(Html.fromHtml(getResources().getString(R.string.ha)));
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            titleBar.setTitle(getResources().getString(R.string.h_));
            return;
        }
        contentView.setText(Html.fromHtml(getString(R.string.abs)));
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        titleBar.setTitle(getResources().getString(R.string.abr));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad;
    }
}
