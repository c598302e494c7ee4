/*
 * Binds the rating dialog's label, image, rating bar, comment box and submit button to
 * RatingDialogFragment fields. It routes the button's clicks to onViewClicked. unbind nulls those
 * fields, detaches the listener and may run only once.
 */
package com.alrolia.partner.ui.bottomsheetdialog.rating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolia.partner.R;

public class RatingDialogFragment_ViewBinding implements Unbinder {
  private RatingDialogFragment target;

  private View btnSubmitView;

  @UiThread
  public RatingDialogFragment_ViewBinding(final RatingDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rateWithTxt = Utils.findRequiredViewAsType(source, R.id.rate_with_txt, "field 'rateWithTxt'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userRating = Utils.findRequiredViewAsType(source, R.id.user_rating, "field 'userRating'", AppCompatRatingBar.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", EditText.class);
    // Fetched as a plain View so the same instance can hold the listener and be cast into the
    // Button field.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingDialogFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateWithTxt = null;
    target.userImg = null;
    target.userRating = null;
    target.comments = null;
    target.btnSubmit = null;

    // Detaching here keeps later clicks from reaching onViewClicked after the fragment's view
    // fields are nulled.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
