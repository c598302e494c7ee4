/*
 * Presents an incoming ride request with a countdown and accept and reject buttons. initView reads
 * a Request_ from the "request" argument and shows its inner Request's rider and addresses. It
 * also starts a timer from the seconds left to respond. Either button sends the request id through
 * the presenter, and either success makes MainActivity check its status again. The timer is
 * cancelled in onDestroyView.
 */
package com.alrolia.partner.ui.fragment.incoming_request;

import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrolia.partner.R;
import com.alrolia.partner.base.BaseActivity;
import com.alrolia.partner.base.BaseFragment;
import com.alrolia.partner.data.network.model.Request;
import com.alrolia.partner.data.network.model.Request_;
import com.alrolia.partner.data.network.model.User;
import com.alrolia.partner.ui.activity.main.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/** A request waiting for this provider, with the seconds left to answer it. */
public class IncomingRequestFragment extends BaseFragment implements IncomingRequestIView {
    Button btnReject;
    Button btnAccept;
    TextView lblCount;
    CircleImageView imgUser;
    TextView lblUserName;
    AppCompatRatingBar ratingUser;
    TextView lblLocationName;
    TextView lblDrop;
    TextView lblScheduleDate;

    private final IncomingRequestPresenter<IncomingRequestFragment> presenter = new IncomingRequestPresenter<>();
    private Request_ request;
    /**
     * Created in initView and cancelled in onDestroyView, so onDestroyView relies on initView
     * having run.
     */
    private CountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_incoming_request;
    }

    @Override
    public View initView(View view) {
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        request = (Request_) getArguments().getSerializable("request");
        Request trip = request.getRequest();
        User user = trip.getUser();
        lblUserName.setText(user.getFirst_name() + " " + user.getLast_name());
        ratingUser.setRating(Float.parseFloat(user.getRating()));
        lblLocationName.setText(trip.getS_address());
        lblDrop.setText(trip.getD_address());
        lblScheduleDate.setText(trip.getSchedule_at());
        BaseActivity.loadImage(imgUser, user.getPicture());
        // Seconds are turned into milliseconds with a long literal; for example 30 seconds gives
        // 30000 ms. A tick comes every 1000 ms.
        timer = new CountDownTimer(request.getTime_left_to_respond() * 1000L, 1000) {
            @Override
            public void onTick(long left) {
                // left is in milliseconds, and integer division shows whole seconds; for example
                // 29400 ms shows 29.
                lblCount.setText(String.valueOf(left / 1000));
            }

            @Override
            public void onFinish() {
                // When time runs out, only the label is set to 0; no reply is sent from here.
                lblCount.setText("0");
            }
        }.start();
        return view;
    }

    public void onViewClicked(View view) {
        // Any view other than btnAccept counts as a reject and calls presenter.cancel with the
        // same id.
        if (view.getId() == R.id.btnAccept) presenter.accept(request.getRequest_id());
        else presenter.cancel(request.getRequest_id());
    }

    @Override
    public void onSuccessAccept(Object object) {
        ((MainActivity) activity()).checkStatus();
    }

    @Override
    public void onSuccessCancel(Object object) {
        ((MainActivity) activity()).checkStatus();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops later ticks from writing to lblCount after the view is gone.
        timer.cancel();
        presenter.onDetach();
        super.onDestroyView();
    }
}
