/*
 * Shows the provider's referral earnings as a scrolling list. initView binds the views, shows only
 * the spinner and calls getEarnings, which sends an authorized GET for the myrefers path through a
 * Volley queue kept on the fragment. The success listener flattens each data entry's referred
 * providers and referred users into one shared list of earningData rows, each stamped with that
 * entry's amount, and hands the list to a fresh EarningsAdapter. A false success flag, a parse
 * error or a network error each switch to the error layout, and onDestroy stops the queue.
 */
package com.alrolia.partner.ui.fragment.inviteuser_fragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alrolia.partner.MvpApplication;
import com.alrolia.partner.R;
import com.alrolia.partner.base.BaseFragment;
import com.alrolia.partner.common.SharedHelper;
import com.alrolia.partner.data.network.APIClient;
import com.alrolia.partner.data.network.model.earningData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Invite_Earnings_Fragment extends BaseFragment {
    @BindView(R.id.invite_earnings_rv)
    RecyclerView rv;
    @BindView(R.id.invite_earnings_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.tv_error)
    TextView error;
    /**
     * Holds the ButterKnife binding made in initView; the binding's unbind nulls the four view
     * fields.
     */
    Unbinder unbinder;
    /**
     * Replaced by a new instance for every data entry parsed, so it only ever points at the last
     * one attached.
     */
    EarningsAdapter adapter;
     /**
      * Cleared before each successful answer is parsed, so a second fetch on the same instance
      * replaces the rows.
      */
     List<earningData> list=new ArrayList<>();
     /**
      * Amount of the data entry now being parsed; every row built from that entry's two arrays
      * copies it, so rows from different entries can carry different amounts.
      */
     String ammount;
    Context context;
    RequestQueue queue;


    @Override
    public int getLayoutId() {
        return R.layout.invite_earnings_fragment;
    }

    @Override
    public View initView(View view) {
        // Binding has to come first, because the lines below dereference rv, progressBar and
        // errorLayout, which are null until bound.
        unbinder = ButterKnife.bind(this, view);
        context=getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());

        // Starts with only the spinner visible. Each answer then shows the list or the error
        // layout.
        progressBar.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        // The fetch runs every time initView builds the view, not once per fragment instance.
        getEarnings();

        return view;
    }

    private void getEarnings() {
        // Volley delivers this listener and the error listener on the main thread, which is why
        // both can change view visibility directly.
        StringRequest request = new StringRequest(Request.Method.GET, APIClient.baseUrl() + "api/provider/myrefers", result -> {
            try {
                System.out.println("Response  data earnings"+result);
                JSONObject jsonObject = new JSONObject(result);
                // success is read with getString and compared to "true", so a JSON boolean true
                // also passes, while a missing key throws JSONException and ends in the catch
                // below.
                if(jsonObject.getString("success").equals("true"))
                {
                    progressBar.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    list.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject entry = jsonArray.getJSONObject(i);
                        // Read before both inner loops so every row of this entry shares it; a
                        // missing amount key aborts the parse into the error view.
                        ammount=entry.getString("amount");
                        JSONArray referProviders = entry.getJSONArray("referproviders");
                        for (int j = 0; j < referProviders.length(); j++) {
                            JSONObject referProvider = referProviders.getJSONObject(j);
                            String id=referProvider.getString("id");
                            String firstName=referProvider.getString("first_name");
                            String last_name=referProvider.getString("last_name");
                            String email=referProvider.getString("email");
                            // Providers give their image path under avatar and users under
                            // picture; both end up in the same picture slot of earningData.
                            String picture=referProvider.getString("avatar");
                            String phone=referProvider.getString("mobile");
                            String gender=referProvider.getString("gender");
                            String referBy=referProvider.getString("referral_by");
                            String referCode=referProvider.getString("referral_code");
                            // Every field is read with getString, so one missing key stops the
                            // whole parse, leaving the rows added so far in list while the error
                            // layout is shown.
                            list.add(new earningData(id,firstName,last_name,email,"",picture,phone,gender,referBy,referCode,ammount));

                        }

                        // Referred users follow the providers, so within one entry all provider
                        // rows come before all user rows.
                        JSONArray referUsers = entry.getJSONArray("referusersbyprovider");
                        for (int k = 0; k < referUsers.length(); k++) {
                            JSONObject referUser = referUsers.getJSONObject(k);
                            String id=referUser.getString("id");
                            String firstName=referUser.getString("first_name");
                            String last_name=referUser.getString("last_name");
                            String email=referUser.getString("email");
                            String picture=referUser.getString("picture");
                            String phone=referUser.getString("mobile");
                            String gender=referUser.getString("gender");
                            String referBy=referUser.getString("referral_by");
                            String referCode=referUser.getString("referral_code");
                            list.add(new earningData(id,firstName,last_name,email,"",picture,phone,gender,referBy,referCode,ammount));
                        }

                        // This check runs inside the outer loop, so it sees rows from all entries
                        // parsed so far, not just this one. A later entry with rows shows the
                        // list again.
                        if(list.size()==0)
                        {
                            progressBar.setVisibility(View.GONE);
                            rv.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);

                        }
                        else {
                            rv.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                        }
                        // Each adapter is built over the same list object, so the last one
                        // attached shows every row; entries with 2 and then 3 rows attach adapters
                        // showing 2 and then 5.
                        adapter = new EarningsAdapter(list);
                        rv.setAdapter(adapter);
                    }

                    // An empty data array skips the loop, leaving rv visible and empty from the
                    // lines above; this switches to the error layout instead.
                    if(jsonArray.length()==0)
                    {
                        progressBar.setVisibility(View.GONE);
                        rv.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    progressBar.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing key lands here; the spinner is hidden so the screen
                // never stays loading.
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }

        }, error -> {
            // Reached for timeouts, HTTP errors and failed connections once the retry policy is
            // used up.
            System.out.println(error.getMessage());
            progressBar.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Volley asks for headers when it sends the request, so the token is read from
                // shared storage at that moment.
                headers.put("Authorization", "Bearer " + SharedHelper.getKey(MvpApplication.getInstance(), "access_token"));
                return headers;
            }
        };

        // 30 s first timeout; with Volley's default of one retry and multiplier 1, the timeout
        // grows by itself, so the retry waits up to 60 s.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One request queue per fragment, reused by each fetch and stopped when the fragment goes.
        if (queue == null) queue = Volley.newRequestQueue(getActivity());
        queue.add(request);
    }

    @Override
    public void onDestroy() {
        // The queue is null when getEarnings never ran, so the guard avoids a
        // NullPointerException.
        if (queue != null) queue.stop();
        super.onDestroy();
    }



    /**
     * An inner class, so binding can call the fragment's getActivity and activity for the currency
     * key and Glide.
     */
    public class EarningsAdapter extends RecyclerView.Adapter<EarningsAdapter.MyViewHolder> {

        /**
         * The same list the fragment fills, not a copy, so a later clear in the fragment also
         * empties this adapter.
         */
        private List<earningData> list;

        public EarningsAdapter(List<earningData> list) {
            this.list = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.superrider_adapter, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            earningData earning = list.get(position);
            holder.username.setText(earning.getFirst_name() + " " + earning.getLast_name());
            // The currency prefix is read from shared storage on each bind; amount 50 shows as the
            // stored currency value, a space, then 50.
            holder.ammount.setText(String.format("%s %s", SharedHelper.getKey(getActivity(),"currency"), earning.getAmmount()));
            // Image URL is the API base, then storage/, then the row's picture path; the
            // placeholder shows while loading and when loading fails.
            Glide.with(activity()).load(APIClient.baseUrl() + "storage/" + earning.getPicture())
                    .apply(RequestOptions
                            .placeholderOf(R.drawable.ic_userr_placeholder)
                            .dontAnimate()
                            .error(R.drawable.ic_userr_placeholder))
                    .into(holder.avatar);
            // Position parity picks the colour: position 0 is white, 1 light gray, 2 white again.
            // Both branches set a colour so a recycled row never keeps its old one.
            final int i = position % 2;
            System.out.println("iiii "+i);

            // alternate row backgrounds
            if (i == 1) {
                holder.linearLayout.setBackgroundColor(Color.LTGRAY);
            }
            else{
                holder.linearLayout.setBackgroundColor(Color.WHITE);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The referTo and itemView fields are looked up here but never read by the adapter.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private CardView itemView;
            private TextView username;
            private TextView referTo;
            private TextView ammount;
            CircleImageView avatar;
            private LinearLayout linearLayout;

            MyViewHolder(View view) {
                super(view);

                itemView = view.findViewById(R.id.item_view);
                username = view.findViewById(R.id.user_name);
                referTo = view.findViewById(R.id.refer_to);
                ammount = view.findViewById(R.id.ammount);
                avatar = view.findViewById(R.id.avatar);
                linearLayout = view.findViewById(R.id.linear_bg);


            }
        }
    }
}
