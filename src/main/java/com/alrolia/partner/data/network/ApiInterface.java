/*
 * Declares the partner HTTP calls as Retrofit methods, each returning an RxJava Observable;
 * APIClient builds the implementation, Gson maps JSON bodies to the model classes, and the
 * interceptor there adds the token. Form posts send their fields url-encoded, and a {…} part of a
 * path takes the matching argument.
 */
package com.alrolia.partner.data.network;

import com.alrolia.partner.data.network.model.Card;
import com.alrolia.partner.data.network.model.HistoryDetail;
import com.alrolia.partner.data.network.model.HistoryList;
import com.alrolia.partner.data.network.model.Rating;
import com.alrolia.partner.data.network.model.Summary;
import com.alrolia.partner.data.network.model.TripResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The partner API; "_method" fields carry the verb that a form post stands for. */
public interface ApiInterface {

    @GET("api/provider/trip")
    Observable<TripResponse> getTrip();

    /**
     * Every map entry becomes a form field, with the key names the caller chose.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/available")
    Observable<Object> providerAvailable(@FieldMap HashMap<String, Object> params);

    /** A form needs one field, so accepting sends an empty one. */
    @FormUrlEncoded
    @POST("api/provider/trip/{request_id}")
    Observable<Object> acceptRequest(@Field("dummy") String dummy, @Path("request_id") Integer id);

    /**
     * Rejecting uses DELETE on the same path that acceptRequest posts to.
     */
    @DELETE("api/provider/trip/{request_id}")
    Observable<Object> rejectRequest(@Path("request_id") Integer id);

    /**
     * The rating fields come from the map, and the trip id fills the path.
     */
    @FormUrlEncoded
    @POST("api/provider/trip/{request_id}/rate")
    Observable<Rating> ratingRequest(@FieldMap HashMap<String, Object> params, @Path("request_id") Integer id);

    @GET("api/provider/card")
    Observable<List<Card>> card();

    @FormUrlEncoded
    @POST("api/provider/card")
    Observable<Object> addcard(@Field("token") String token);

    /**
     * Unlike changeCard, the card id travels in the form body, not the path.
     */
    @FormUrlEncoded
    @POST("api/provider/card/destroy")
    Observable<Object> deleteCard(@Field("card_id") String id, @Field("_method") String method);

    /**
     * The card id fills the path, and method is the only form field.
     */
    @FormUrlEncoded
    @POST("api/provider/card/{card_id}")
    Observable<Object> changeCard(@Path("card_id") String id, @Field("_method") String method);

    @FormUrlEncoded
    @POST("api/provider/profile/password")
    Observable<Object> changePassword(@FieldMap HashMap<String, Object> params);

    /**
     * The data argument is sent as a query parameter.
     */
    @GET("api/provider/summary")
    Observable<Summary> getSummary(@Query("data") String data);

    @GET("api/provider/requests/upcoming/details")
    Observable<HistoryDetail> getUpcomingDetail(@Query("booking_id") String booking_id);

    /**
     * The trip id travels as a form field, not in the path.
     */
    @FormUrlEncoded
    @POST("api/provider/cancel")
    Observable<Object> cancelRequest(@Field("id") Integer id);

    /**
     * The answer is a bare JSON array of trips, read into a list.
     */
    @GET("api/provider/requests/history")
    Observable<List<HistoryList>> getHistory();
}
