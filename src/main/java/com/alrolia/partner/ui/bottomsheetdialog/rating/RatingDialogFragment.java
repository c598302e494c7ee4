/*
 * Lets the provider rate the rider of the request in the "request" argument. The header text and
 * picture come from that request's user. Submitting sends the rounded star count and the comment
 * through the presenter for the request id. On success the sheet closes and MainActivity checks
 * status again; on error showError is called and the sheet stays open.
 */
package com.alrolia.partner.ui.bottomsheetdialog.rating;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrolia.partner.R;
import com.alrolia.partner.base.BaseActivity;
import com.alrolia.partner.data.network.model.Rating;
import com.alrolia.partner.data.network.model.Request;
import com.alrolia.partner.data.network.model.User;
import com.alrolia.partner.ui.activity.main.MainActivity;

import java.util.HashMap;

/** The provider rates the rider of a finished trip. */
public class RatingDialogFragment extends BottomSheetDialogFragment implements RatingDialogIView {
    TextView rateWithTxt;
    ImageView userImg;
    AppCompatRatingBar userRating;
    EditText comments;
    Button btnSubmit;

    private final RatingDialogPresenter<RatingDialogFragment> presenter = new RatingDialogPresenter<>();
    private Request request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rating, container, false);
        ButterKnife.bind(this, view);
        // The sheet is not cancelable, so it stays until a rating succeeds.
        setCancelable(false);
        presenter.attachView(this);
        request = (Request) getArguments().getSerializable("request");
        User user = request.getUser();
        rateWithTxt.setText(getString(R.string.rate_with, user.getFirst_name() + " " + user.getLast_name()));
        BaseActivity.loadImage(userImg, user.getPicture());
        return view;
    }

    public void onViewClicked() {
        HashMap<String, Object> params = new HashMap<>();
        // The bar gives a float and Math.round turns it into a whole number; for example 3.5
        // becomes 4 and 4.4 becomes 4.
        params.put("rating", Math.round(userRating.getRating()));
        // An empty comment box is sent as an empty string.
        params.put("comment", comments.getText().toString());
        presenter.rate(params, request.getId());
    }

    @Override
    public void onSuccess(Rating rating) {
        dismiss();
        ((MainActivity) getActivity()).checkStatus();
    }

    @Override
    public void onError(Throwable throwable) {
        BaseActivity.showError(getContext(), throwable);
    }

    @Override
    public void onDestroyView() {
        // Detaching here pairs with the attachView made in onCreateView.
        presenter.onDetach();
        super.onDestroyView();
    }
}
