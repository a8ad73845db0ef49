package cn.sybetro.account.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The account withdrawal (cancellation) page. */
public final class WithdrawAccountActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getApplicationInfo().loadLabel(getPackageManager()));
    }
}
