/*
 * Base for the screens: a subclass names its layout and binds its views, and onCreate sets the
 * layout before calling initView, so initView finds the views in place. Failed requests reach
 * onError, which shows them as a toast; the static helpers for errors, money and pictures also
 * serve fragments and other screens.
 */
package com.alrolia.partner.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.alrolia.partner.R;
import com.alrolia.partner.common.SharedHelper;
import com.alrolia.partner.data.network.APIClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    @Override
    public void onError(Throwable e) {
        showError(this, e);
    }

    /** Shows the server's own message ("error" or "message" in the body) when it gave one. */
    public static void showError(Context context, Throwable e) {
        String message = e.getMessage();
        if (e instanceof HttpException) {
            try {
                // The nested optString prefers "error", then "message", then the exception's own
                // text, so a body of {"message":"Card declined"} makes the toast read Card
                // declined.
                JSONObject body = new JSONObject(((HttpException) e).response().errorBody().string());
                message = body.optString("error", body.optString("message", message));
            } catch (Exception ignored) {
                // not JSON: the status line stays the message
            }
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** An amount in the stored currency. */
    public static String money(Context context, double amount) {
        // The currency is read from SharedHelper on each call, and the format rounds to two
        // places: with currency "$", 12.5 gives "$ 12.50".
        return String.format("%s %.2f", SharedHelper.getKey(context, "currency"), amount);
    }

    /** Loads a picture that the server keeps under storage/. */
    public static void loadImage(ImageView view, String path) {
        // The path is appended to the base URL and storage/, and the placeholder shows while
        // loading and again if loading fails.
        Glide.with(view).load(APIClient.baseUrl() + "storage/" + path)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_userr_placeholder)
                        .error(R.drawable.ic_userr_placeholder))
                .into(view);
    }
}
