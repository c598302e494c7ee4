/*
 * Shows the provider's stored referral code and lets them send it through the system share sheet.
 * initView binds the views and fills the code text from the value saved under the referal_code
 * key. onViewClicked, wired to both buttons by the generated binding, builds an ACTION_SEND plain
 * text intent whose message depends on which button was pressed.
 */
package com.alrolia.partner.ui.fragment.inviteuser_fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrolia.partner.R;
import com.alrolia.partner.base.BaseFragment;
import com.alrolia.partner.common.SharedHelper;

public class Invite_User_Fragment extends BaseFragment {
    @BindView(R.id.btn_driverTocustomer)
    Button btn_driverTocustomer;
    @BindView(R.id.btn_driverTodriver)
    Button btn_driverTodriver;
    @BindView(R.id.user_referral_code)
    TextView userReferralCode;

    Unbinder unbinder;
    Context context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reffral_code;
    }

    @Override
    public View initView(View view) {
        unbinder = ButterKnife.bind(this,view);
        context = getContext();
        // Read once when the view is built; both share messages then take the code from this
        // TextView rather than from storage.
        String referalCode = SharedHelper.getKey(context,"referal_code");
        userReferralCode.setText(referalCode);
        return view;
    }

    @OnClick({R.id.btn_driverTodriver, R.id.btn_driverTocustomer})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_driverTocustomer :
                try {

                    Intent myIntent = new Intent(android.content.Intent.ACTION_SEND);
                    myIntent.setType("text/plain");
                    // Customer share: a fixed app label line plus the code line, passed as the
                    // second argument to the share_content string resource.
                    String shareSub = "com.rideapp.app"+"\n"+"referral code :"+userReferralCode.getText().toString();
                    myIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "RideApp");
                    myIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.share_content,"RideApp",shareSub));
                    // createChooser shows a picker every time, even when a default share app is
                    // set. A failure to start is only logged and the user sees nothing.
                    startActivity(Intent.createChooser(myIntent, "choose one"));
                } catch(Exception e) {
                    Log.e("Error", "Sharing failed", e);
                }
                break;

            case R.id.btn_driverTodriver :
            try {

                Intent myIntent = new Intent(android.content.Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                // Driver share sends its own fixed message, ending with the code line, without
                // going through the string resource.
                String shareSub = "\nHey Checkout this app, RideApp Driver \n" +"https://play.google.com/store/apps/details?id=com.rideapp.partner\n"
                        +"referral code :"+userReferralCode.getText().toString();
                // The subject comes from the app_name resource, unlike the customer branch, which
                // uses a fixed label.
                myIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
                myIntent.putExtra(Intent.EXTRA_TEXT, shareSub);
                startActivity(Intent.createChooser(myIntent, "choose one"));
            } catch(Exception e) {
                Log.e("Error", "Sharing failed", e);
            }
            break;
        }
    }
}
