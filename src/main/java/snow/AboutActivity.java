package snow;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.core.common.util.click.ClickGuard;
import app.ui.base.BaseActivity2;
import app.core.startup.main.app2.TextLinkHelper;

public class AboutActivity extends BaseActivity2 {


  public TextView descriptionView;
  public TextView firstLink;
  public TextView secondLink;
  public TextView hiddenLink;
  public TextView extraView;

  @Override
  public int getLayoutId() {
    return R.layout.a3;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bindViews();
    setListeners();
    descriptionView.setText(StringKeys.decode(""));
    firstLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    secondLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    hiddenLink.setVisibility(View.GONE);
  }

  public final void bindViews() {
    descriptionView = findViewById(R.id.b4z);
    firstLink = findViewById(R.id.b0b);
    secondLink = findViewById(R.id.b2n);
    hiddenLink = findViewById(R.id.avg);
    extraView = findViewById(R.id.cz);
  }

  public final void setListeners() {
    firstLink.setOnClickListener(v -> onFirstLinkClick());
    hiddenLink.setOnClickListener(v -> onHiddenLinkClick());
    secondLink.setOnClickListener(v -> onSecondLinkClick());
  }

  public void onFirstLinkClick() {
    if (!ClickGuard.isAvailable()) {
      return;
    }
    TextLinkHelper.openLink(this, null, StringKeys.decode(""));
  }

  public void onSecondLinkClick() {
    openLink();
  }

  public void onHiddenLinkClick() {
    if (!ClickGuard.isAvailable()) {
      return;
    }
  }

  public void openLink() {
    if (!ClickGuard.isAvailable()) {
      return;
    }
    TextLinkHelper.openLink(this, null, StringKeys.decode(""));
  }
}
