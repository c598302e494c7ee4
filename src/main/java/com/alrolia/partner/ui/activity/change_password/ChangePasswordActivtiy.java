/*
 * Collects the current, new and confirmed passwords and checks them when clicked. Valid input goes
 * to the presenter as a map, and a success shows the server's message and closes the screen.
 */
package com.alrolia.partner.ui.activity.change_password;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alrolia.partner.R;
import com.alrolia.partner.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivtiy extends BaseActivity implements ChangePasswordIView {
    Toolbar toolbar;
    EditText txtCurrentPassword;
    EditText txtNewPassword;
    EditText txtConfirmPassword;
    Button btnChangePassword;

    private final ChangePasswordPresenter<ChangePasswordActivtiy> presenter = new ChangePasswordPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        presenter.attachView(this);
    }

    /** Sends nothing while a field is empty or the confirmation differs from the new password. */
    public void onViewClicked() {
        // Fields are checked in order and the loop returns at once, so only the first empty field
        // gets an error.
        for (EditText field : new EditText[]{txtCurrentPassword, txtNewPassword, txtConfirmPassword}) {
            if (field.getText().toString().isEmpty()) {
                field.setError(getString(R.string.required));
                return;
            }
        }
        String password = txtNewPassword.getText().toString();
        // The comparison is exact, so differences in case or spacing count as a mismatch.
        if (!password.equals(txtConfirmPassword.getText().toString())) {
            txtConfirmPassword.setError(getString(R.string.password_mismatch));
            return;
        }
        // The map's keys are sent as they stand.
        HashMap<String, Object> input = new HashMap<>();
        input.put("old_password", txtCurrentPassword.getText().toString());
        input.put("password", password);
        input.put("password_confirmation", txtConfirmPassword.getText().toString());
        presenter.changePassword(input);
    }

    @Override
    public void onSuccess(Object data) {
        // The answer arrives untyped, and Gson reads a JSON object into a Map, so the cast reaches
        // its message key; if the key is missing, String.valueOf shows "null".
        Toast.makeText(this, String.valueOf(((Map<?, ?>) data).get("message")), Toast.LENGTH_SHORT).show();
        // The screen closes once the toast is shown.
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
