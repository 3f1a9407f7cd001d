/*
 * A Retrofit service interface in which each method maps one HTTP endpoint to a Call whose type
 * argument is what the converter must produce: either a model list or a raw JsonElement that the
 * caller parses. The paths are relative, so the base URL the client is built with picks the server
 * and the API version. Some calls identify the user by an Authorization header, others by a
 * user_id path or form field.
 */
package zenlabex.com.data.api;

import zenlabex.com.data.model.BuyCourses;
import zenlabex.com.data.model.City;
import zenlabex.com.data.model.CourseCategory;
import zenlabex.com.data.model.SliderItem;
import zenlabex.com.data.model.State;
import zenlabex.com.data.model.VIPCost;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.data.model.coursePart.CoursePart;
import zenlabex.com.data.model.store.Store;

import com.google.gson.JsonElement;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIMethods {

    /**
     * The server setting: the system property zenlabex.server (a URL ending in '/') points every
     * base URL below at one server; without it each keeps the code's own host.
     */
    String SERVER = System.getProperty("zenlabex.server");
    /**
     * Interface constants are implicitly public static final, so SERVER is read once, when the
     * interface initializes, and later property changes are ignored. Only appV2baseUrl gets no api
     * suffix, and it equals SERVER itself when SERVER is set.
     */
    String appV2baseUrl = SERVER != null ? SERVER : "http://dl.files.example/";
    /**
     * For example, SERVER set to s/ gives BaseUrl s/api/ and BaseUrlV4 s/api/v4/; Retrofit accepts
     * a base URL only if it ends in '/'.
     */
    String BaseUrl = (SERVER != null ? SERVER : "https://backend.example/") + "api/";
    String BaseUrlV2 = (SERVER != null ? SERVER : "https://backend.example/") + "api/v2/";
    String BaseUrlV3 = (SERVER != null ? SERVER : "https://backend.example/") + "api/v3/";
    String BaseUrlV4 = (SERVER != null ? SERVER : "https://backend.example/") + "api/v4/";
    String BaseUrlV5 = (SERVER != null ? SERVER : "https://backend.example/") + "api/v5/";

    /**
     * {user_id} is replaced by the int argument, so user 42 requests ordered_lessons/42; the body
     * comes back as an untyped JsonElement.
     */
    @GET("ordered_lessons/{user_id}")
    Call<JsonElement> getMostOrderedCourses(@Path("user_id") int userId);

    @GET("new_lessons/{user_id}")
    Call<JsonElement> getNewCourses(@Path("user_id") int userId);

    /**
     * A typed list return means the response body must deserialize to an array of CourseCategory.
     */
    @GET("categories")
    Call<List<CourseCategory>> getCategories();


    @GET("special_lessons")
    Call<JsonElement> getAllVIPCourses();

    @FormUrlEncoded
    @POST("special_user")
    Call<JsonElement> getVIPCourses(@Field("user_id") int user_id);

    @GET("slider")
    Call<List<SliderItem>> getSlides();

    @GET("special_price")
    Call<List<VIPCost>> getVIPCosts();

    @POST("pay")
    Call<JsonElement> payCourse(@Body BuyCourses buyCourses);

    @GET("stores")
    Call<List<Store>> getStores();

    @FormUrlEncoded
    @POST("user_lessons")
    Call<List<Course>> getMyCourses(
            @Field("user_id") int user_id
    );

    @FormUrlEncoded
    @POST("episodes")
    Call<List<CoursePart>> getCourseLessons(
            @Field("user_id") int user_id,
            @Field("lesson_id") int lesson_id
    );

    @FormUrlEncoded
    @POST("check_user_lesson")
    Call<JsonElement> checkCourseIsForUser(
            @Field("user_id") int user_id,
            @Field("lesson_id") int lesson_id
    );


    @GET("cities")
    Call<List<City>> getAllCities();


    @GET("provinces")
    Call<List<State>> getStates();

    @GET("cities/{id}")
    Call<List<City>> getCities(@Path("id") int id);

    /**
     * Three methods post to saveuser; they differ in which form fields they send (email, mobile,
     * or both) and in their return type.
     */
    @FormUrlEncoded
    @POST("saveuser")
    Call<JsonElement> saveUserWithEmail(@Field("email") String email, @Field("city_id") int city_id,
                                        @Field("birthday") String birthday, @Field("marketer") String marketer);

    /**
     * Returns ResponseBody, the raw body without conversion, so any reply shape is accepted.
     */
    @FormUrlEncoded
    @POST("fcm_user")
    Call<ResponseBody> saveUserFCMToken(
            @Field("user_id") int user_id,
            @Field("fcm_token") String fcm_token
    );

    /**
     * Sends both mobile and email; Retrofit skips a null String field instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("saveuser")
    Call<ResponseBody> saveUserOld(
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("city_id") int city_id,
            @Field("birthday") String birthday,
            @Field("marketer") String marketer
    );

    @FormUrlEncoded
    @POST("saveuser")
    Call<JsonElement> saveUserWithPhone(@Field("mobile") String mobile,
                                        @Field("city_id") int city_id,
                                        @Field("birthday") String birthday,
                                        @Field("marketer") String marketer
    );

    @FormUrlEncoded
    @POST("send_code")
    Call<JsonElement> sendCode(
            @Field("phone") String phone,
            @Field("code") String code
    );

    @FormUrlEncoded
    @POST("send_sms")
    Call<JsonElement> sendSms(@Field("phone") String phone);

    /**
     * Shares signin_user with signInWithPhone; the two differ only in the fields posted, which
     * here are email plus google_token.
     */
    @FormUrlEncoded
    @POST("signin_user")
    Call<JsonElement> signInWithGMail(
            @Field("email") String email,
            @Field("google_token") String google_token
    );

    /**
     * Returns org.json's JSONObject rather than a Gson type, so the client needs a converter for
     * that type; the three query values are appended to the URL as token, receptor and template
     * parameters.
     */
    @GET("verify/lookup.json")
    Call<JSONObject> sendVerificationCode(@Query("token") String token,
                                          @Query("receptor") String receptor,
                                          @Query("template") String template);

    @GET("first_page")
    Call<JsonElement> getFirstPageCourses();

    /**
     * A static JSON file path, resolved against whichever base URL the client uses, as are
     * app.json and consulting_messages.json below.
     */
    @GET("bashomepage/social.json")
    Call<JsonElement> getQuestionPosts();

    /**
     * The header value is sent verbatim as Authorization; the POST carries no body, because the
     * header is its only parameter.
     */
    @POST("tools")
    Call<JsonElement> getTools(@Header("Authorization") String userAuthToken);

    @POST("consulting_message_list")
    Call<JsonElement> consultingMessageList(@Header("Authorization") String userAuthToken);

    /**
     * A null Long time is omitted from the form, while the header carries the user's token.
     */
    @FormUrlEncoded
    @POST("add_to_task_tools")
    Call<JsonElement> addConsultingMessageToTasksTool(@Header("Authorization") String userAuthToken,
                                                      @Field("consultingMessageId") int consultingMessageId,
                                                      @Field("time") Long time);

    @FormUrlEncoded
    @POST("change_consulting_message_status")
    Call<JsonElement> changeConsultingMessageStatus(@Header("Authorization") String userAuthToken,
                                                    @Field("consultingMessageId") int consultingMessageId,
                                                    @Field("status") int status,
                                                    @Field("comment") String comment);



    @FormUrlEncoded
    @POST("add_comment")
    Call<JsonElement> sendCommentAboutCourse(
            @Field("user_id") int user_id,
            @Field("lesson_id") int lesson_id,
            @Field("description") String description
    );

    @FormUrlEncoded
    @POST("signin_user")
    Call<JsonElement> signInWithPhone(
            @Field("phone") String phone,
            @Field("code") String code
    );

    @GET("bashomepage/app.json")
    Call<JsonElement> getHomePageBlocks();

    @GET("category/{category_id}")
    Call<List<Course>> getCategoryCourses(@Path("category_id") int category_id);

    @GET("bashomepage/consulting_messages.json")
    Call<JsonElement> getConsultingMessages();

    @FormUrlEncoded
    @POST("update_token_api")
    Call<JsonElement> updateUserToken(@Header("Authorization") String userAuthToken,
                                      @Field("updatedToken") String updatedToken,
                                      @Field("appVersionCode") int versionCode);

    /**
     * Only the lesson id is sent; the parameter course_id fills the form field lesson_id.
     */
    @FormUrlEncoded
    @POST("add_lesson_viewed")
    Call<JsonElement> increaseCourseViewCount(@Field("lesson_id") int course_id);

    @GET("special_categories")
    Call<List<CourseCategory>> getPremiumCategories();

    @FormUrlEncoded
    @POST("search_lesson")
    Call<List<Course>> getSearchedCourses(@Field("search") String searchPhrase);

    @FormUrlEncoded
    @POST("get_user_info")
    Call<JsonElement> getUserInfo(@Field("user_id") int user_id);

    @FormUrlEncoded
    @POST("initial_data")
    Call<JsonElement> initData(@Field("token") String token,
                               @Field("brand") String brand);

    /**
     * Two form fields, e.g. user_id=7&vip_id=2, pick the user and the VIP plan being paid for.
     */
    @FormUrlEncoded
    @POST("pay_vip")
    Call<JsonElement> payVIP(
            @Field("user_id") int user_id,
            @Field("vip_id") int vip_id
    );
}
