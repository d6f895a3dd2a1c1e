/*
 * Retrofit description of the backend endpoints, resolved against the base URL set in AppModule.
 * Each method returns an unexecuted Call, which the result extension runs on the IO dispatcher to
 * produce a Result. Every endpoint posts a Gson-encoded body except the video content download.
 * That one is a GET with the video id in its path, and it returns the raw ResponseBody unparsed.
 */
package com.seldelix.appmodes.data.api

import com.seldelix.appmodes.models.Note
import com.seldelix.appmodes.models.Review
import com.seldelix.appmodes.models.requests.CreateUserRQ
import com.seldelix.appmodes.models.requests.ModeleRequest
import com.seldelix.appmodes.models.requests.ReviewModelRQ
import com.seldelix.appmodes.models.requests.UpdateRQ
import com.seldelix.appmodes.models.requests.UpdateUserRQ
import com.seldelix.appmodes.models.requests.VideosRQ
import com.seldelix.appmodes.models.responses.CreateUserRS
import com.seldelix.appmodes.models.responses.ModelesRS
import com.seldelix.appmodes.models.responses.SeldelixBaseRS
import com.seldelix.appmodes.models.responses.UpdateRS
import com.seldelix.appmodes.models.responses.VideosRS
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The app's REST backend. */
interface SeldelixApi {
    @POST("users")
    fun createUser(@Body request: CreateUserRQ): Call<CreateUserRS>

    @POST("users/token")
    fun updateToken(@Body request: UpdateUserRQ): Call<SeldelixBaseRS>

    @POST("models")
    fun getModels(@Body request: ModeleRequest): Call<ModelesRS>

    /**
     * Shares UpdateRQ with updateVideo, but this one answers with UpdateRS.
     */
    @POST("models/update")
    fun updateModel(@Body request: UpdateRQ): Call<UpdateRS>

    /**
     * Takes the same paged category request as getModels, yet the answer is a bare list of notes.
     */
    @POST("notes")
    fun getNotes(@Body request: ModeleRequest): Call<List<Note>>

    @POST("reviews")
    fun submitReview(@Body request: ReviewModelRQ): Call<Review>

    @POST("videos")
    fun getVideos(@Body request: VideosRQ): Call<VideosRS>

    @GET("videos/{id}/content")
    fun getVideoContent(@Path("id") id: Int): Call<ResponseBody>

    @POST("videos/update")
    fun updateVideo(@Body request: UpdateRQ): Call<SeldelixBaseRS>
}
