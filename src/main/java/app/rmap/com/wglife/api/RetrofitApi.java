/*
 * Declares the app's HTTP contract as Retrofit service interfaces, one per endpoint, each nested
 * in RetrofitApi so a caller builds only the one it needs with Retrofit.create. Every method
 * issues a POST; most send form-encoded fields, the upload and repair-with-images services send
 * multipart bodies, and a few post nothing but the path. The mobile/api shop, address, cart, order
 * and store services hand back a raw ResponseBody, some wrapped in an RxJava Observable and some
 * in a plain Call. The other services let the Retrofit converter decode the JSON into bean types.
 * No state lives here; the base URL, converter and call adapter all come from the Retrofit
 * instance that creates each service.
 */
package app.rmap.com.wglife.api;

import app.rmap.com.wglife.bean.HintBean;
import app.rmap.com.wglife.bean.ImgBean;
import app.rmap.com.wglife.bean.LoginInfoBean;
import app.rmap.com.wglife.bean.UpdateBean;
import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.decoration.DecInfoBean;
import app.rmap.com.wglife.data.fee.FeeBuildListBean;
import app.rmap.com.wglife.data.fee.FeeHistoryListBean;
import app.rmap.com.wglife.data.fee.FeeHouseListBean;
import app.rmap.com.wglife.data.fee.FeeInfoBean;
import app.rmap.com.wglife.data.forum.ForumCommentBean;
import app.rmap.com.wglife.data.forum.ForumDelCommentBean;
import app.rmap.com.wglife.data.forum.ForumDelPostBean;
import app.rmap.com.wglife.data.forum.ForumPostListModelBean;
import app.rmap.com.wglife.data.forum.ForumPostModelBean;
import app.rmap.com.wglife.data.forum.ForumReportBean;
import app.rmap.com.wglife.data.forum.MeApplyModelBean;
import app.rmap.com.wglife.data.forum.MeCommentModelBean;
import app.rmap.com.wglife.mvp.model.bean.AddAddressModelBean;
import app.rmap.com.wglife.mvp.model.bean.AlertInfoClearModelBean;
import app.rmap.com.wglife.mvp.model.bean.AlertInfoListModelBean;
import app.rmap.com.wglife.mvp.model.bean.AllListModelBean;
import app.rmap.com.wglife.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wglife.mvp.model.bean.AnnInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.ComplainMineListModelBean;
import app.rmap.com.wglife.mvp.model.bean.ComplainMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.ForgetPwdModelBean;
import app.rmap.com.wglife.mvp.model.bean.ForumECModelBean;
import app.rmap.com.wglife.mvp.model.bean.HelpMineListModelBean;
import app.rmap.com.wglife.mvp.model.bean.HelpMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.HelpModelBean;
import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineListModelBean;
import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.HouseholdModelBean;
import app.rmap.com.wglife.mvp.model.bean.HouseholdTypeModelBean;
import app.rmap.com.wglife.mvp.model.bean.IconUploadBean;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.LimitBean;
import app.rmap.com.wglife.mvp.model.bean.LoginModelBean;
import app.rmap.com.wglife.mvp.model.bean.LostDetailModelBean;
import app.rmap.com.wglife.mvp.model.bean.LostModelBean;
import app.rmap.com.wglife.mvp.model.bean.MainFourFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainOneFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.MainThreeHotShopFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.MainTwoFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.NewsListModelBean;
import app.rmap.com.wglife.mvp.model.bean.OpenHistoryModelBean;
import app.rmap.com.wglife.mvp.model.bean.OpenPageLoginModelBean;
import app.rmap.com.wglife.mvp.model.bean.PasswordModelBean;
import app.rmap.com.wglife.mvp.model.bean.PhoneListBean;
import app.rmap.com.wglife.mvp.model.bean.PhsModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoListModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProjectListModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyApplyListModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyApplyMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyCarModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineApplyModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineListModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyOneFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyShopModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyThreeFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyTwoFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.QRCodeListModelBean;
import app.rmap.com.wglife.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wglife.mvp.model.bean.QRCodeReviewModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHeadOwnerModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterUserModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairMineListModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.RongTokenBean;
import app.rmap.com.wglife.mvp.model.bean.SellInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.ServiceUsers;
import app.rmap.com.wglife.mvp.model.bean.ShopMineListModelBean;
import app.rmap.com.wglife.mvp.model.bean.ShopModelBean;
import app.rmap.com.wglife.mvp.model.bean.SkillModelBean;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceListModelBean;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineListModelBean;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceModelBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;
import app.rmap.com.wglife.mvp.model.bean.TypeBean;
import app.rmap.com.wglife.mvp.model.bean.UpdateUserInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.UserHelpModelBean;
import app.rmap.com.wglife.mvp.model.bean.UserInfoBean;
import app.rmap.com.wglife.mvp.model.bean.UserInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.WeatherBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * RetrofitApi declares no methods of its own and only groups the services. Each nested interface
 * is implicitly public and static, so callers refer to it as RetrofitApi.SomeService and pass that
 * class to Retrofit.create. Because every endpoint has its own interface, adding or changing one
 * endpoint never alters the method set of another service.
 */
public interface RetrofitApi {

    //商品详情
    interface GetGoodsDetailService {
        /**
         * Both fields go in an application/x-www-form-urlencoded body, so the token travels in the
         * body, not in a header. Returning Observable needs an RxJava 2 call adapter on the
         * creating Retrofit. Each subscription clones the call and sends a fresh request. The raw
         * ResponseBody must be parsed and closed by the subscriber.
         */
        @FormUrlEncoded
        @POST("mobile/api/goods/detail.do")
        Observable<ResponseBody> getGoodsDetail(@Field("token") String token, @Field("id") String id);
    }

//	||__收货人地址管理模块__||	start

    //地址填写
    interface SaveAddressService {
        @FormUrlEncoded
        @POST("mobile/api/address/save.do")
        Observable<ResponseBody> saveAddress(@Field("token") String token, @Field("id") String id, @Field("trueName") String trueName,
                                    @Field("area_info") String area_info, @Field("telephone") String telephone);
    }

    //地址查看
    interface GetAddressDetailService {
        @FormUrlEncoded
        @POST("mobile/api/address/detail.do")
        Observable<ResponseBody> getAddressDetail(@Field("token") String token);
    }

    //地址列表
    interface GetAddressListService {
        /**
         * currentPage is a primitive int, so it is always present in the body, written as its
         * decimal string (page 1 becomes "1"). Unlike the String token it can never be dropped by
         * passing null.
         */
        @FormUrlEncoded
        @POST("mobile/api/address/list.do")
        Observable<ResponseBody> getAddressList(@Field("token") String token, @Field("currentPage") int currentPage);
    }

// 	||__收货人地址管理模块__||	end

    //订单验证
    interface ConfirmOrderService {
        /**
         * token plus order_id is the whole request. With a ResponseBody type, a non-2xx status
         * reaches the subscriber as an HttpException in onError, not as a body in onNext.
         */
        @FormUrlEncoded
        @POST("mobile/api/order/confirm.do")
        Observable<ResponseBody> confirmOrder(@Field("token") String token, @Field("order_id") String order_id);
    }

    //订单详情
    interface GetOrderDetailService {
        /**
         * Same request shape as the confirm service, token and order_id, and only the path
         * differs. The same identifier value can therefore be passed to both.
         */
        @FormUrlEncoded
        @POST("mobile/api/order/detail.do")
        Observable<ResponseBody> getOrderDetail(@Field("token") String token, @Field("order_id") String order_id);
    }

    //订单列表
    interface GetOrderListService {
        /**
         * order_status is a free String posted as given. Passing null leaves the filter out of the
         * form, while currentPage, an int, is always sent.
         */
        @FormUrlEncoded
        @POST("mobile/api/order/list.do")
        Observable<ResponseBody> getOrderList(@Field("token") String token, @Field("order_status") String order_status, @Field("currentPage") int currentPage);
    }

    //Alipay-获取支付宝订单字符串——订单模块接口
    interface GetOrderAlipayStringService {
        /**
         * Only the token and id are posted. Any payment payload comes back inside the raw
         * ResponseBody, which the subscriber must read and close itself.
         */
        @FormUrlEncoded
        @POST("mobile/api/order/getOrderStringAboutAli.do")
        Observable<ResponseBody> getOrderAlipayString(@Field("token") String token, @Field("id") String id);
    }

    //Alipay-添加订单
    interface AddOrderService {
        /**
         * Address, store, message and fetch_self all go in one form post, and each is a String.
         * Null arguments are omitted from the body rather than sent empty.
         */
        @FormUrlEncoded
        @POST("mobile/api/order/add.do")
        Observable<ResponseBody> addOrder(@Field("token") String token, @Field("addr_id") String addr_id, @Field("store_id") String store_id, @Field("msg") String msg, @Field("fetch_self") String fetch_self);
    }

    /**
     * The cart services return a plain Retrofit Call instead of an Observable. A Call can be
     * executed or enqueued only once, so use clone() to retry. The ResponseBody it yields must be
     * closed. count is a String, so the caller formats the number.
     */
    interface AdjustCartCountService {
        @FormUrlEncoded
        @POST("mobile/api/goodscart/count_adjust.do")
        Call<ResponseBody> adjustCartCount(@Field("token") String token, @Field("cart_id") String cart_id, @Field("count") String count);
    }

    /**
     * cart_id and store_id are sent together in one form. The request does not change if either is
     * null, except that the null field is dropped.
     */
    interface RemoveCartItemService {
        @FormUrlEncoded
        @POST("mobile/api/goodscart/remove.do")
        Call<ResponseBody> removeCartItem(@Field("token") String token, @Field("cart_id") String cart_id, @Field("store_id") String store_id);
    }

    /**
     * count comes before the item id in the parameter list. Both are Strings, so swapping the two
     * arguments still compiles but posts the values under the wrong keys.
     */
    interface AddCartItemService {
        @FormUrlEncoded
        @POST("mobile/api/goodscart/add.do")
        Call<ResponseBody> addCartItem(@Field("token") String token, @Field("count") String count, @Field("id") String id);
    }


    /**
     * The Java parameter is called id, but the form key is store_id. The annotation value, not the
     * parameter name, decides what the server receives.
     */
    interface GetCartListService {
        @FormUrlEncoded
        @POST("mobile/api/goodscart/list.do")
        Call<ResponseBody> getCartList(@Field("token") String token, @Field("store_id") String id);
    }

    // ||_____订单模块接口添加_____||	end


    interface AddShopStarService {
        /**
         * The three evaluation scores are primitive ints and are always sent, whereas id and
         * store_info are Strings and drop out when null. The Observable return again needs the
         * RxJava 2 call adapter on the Retrofit instance.
         */
        @FormUrlEncoded
        @POST("mobile/api/star/add.do")
        Observable<ResponseBody> addShopStar(@Field("token") String token, @Field("id") String id, @Field("store_info") String store_info, @Field("description_evaluate") int description_evaluate, @Field("ship_evaluate") int ship_evaluate, @Field("service_evaluate") int service_evaluate);
    }

    /**
     * Paged star list for one store. The key here is camel-case storeId, while the other store
     * services post store_id. Each key must match its own endpoint exactly.
     */
    interface GetStarStoreListService {
        @FormUrlEncoded
        @POST("mobile/api/star/store_list.do")
        Call<ResponseBody> getStarStoreList(@Field("token") String token, @Field("storeId") String storeId, @Field("currentPage") int currentPage);
    }

    /**
     * Posts token and store_id, the same key as the cart list. The goods list comes back as a raw
     * body.
     */
    interface GetGoodsListService {
        @FormUrlEncoded
        @POST("mobile/api/goods/list.do")
        Call<ResponseBody> getGoodsList(@Field("token") String token, @Field("store_id") String store_id);
    }

    /**
     * Among the mobile/api services, this is the only one whose form carries no token; the store
     * id is its only field.
     */
    interface GetStoreDetailService {
        @FormUrlEncoded
        @POST("mobile/api/store/detail.do")
        Call<ResponseBody> getStoreDetail(@Field("id") String id);
    }

    /*
    * 结果出参：
    *	storeList : 店铺列表
    *	params.totalPage : 总的页数
    *	params.url : 图片地址
	*		-- 店铺列表信息
    *			store_name : 店铺名
	* 		    store_desc : 店铺的描述信息
	*		    imgId : 图片的id
	* 		    store_id : 店铺的id
	* 	params.currentPage : 当前页码数
    *
    *
    * */
    interface GetStoreListService {
        /**
         * Pages are requested by int currentPage. The described params.totalPage lets the caller
         * stop once currentPage reaches it, and params.currentPage echoes which page was returned.
         */
        @FormUrlEncoded
        @POST("mobile/api/store/list.do")
        Call<ResponseBody> getStoreList(@Field("token") String token, @Field("currentPage") int currentPage);
    }


    //	||_______________论坛接口!!!____________________||  start

    interface GetForumPostDetailService {
        @FormUrlEncoded
        @POST("app/api/v1/v2/forum/getForumPost?api_key=YOUR_API_KEY")
        Call<ForumPostModelBean> getForumPostDetail(@Field("postId") String postId);
    }

    interface ReportForumService {
        /**
         * id, reportReason, type and object are all free Strings. The interface does not restrict
         * type or object, so any value the caller passes is posted unchanged.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/forum/report?api_key=YOUR_API_KEY")
        Call<ForumReportBean> reportForum(@Field("id") String id, @Field("reportReason") String reportReason, @Field("type") String type, @Field("object") String object);
    }


    interface DeleteForumPostService {
        /**
         * The post is identified only by postId, and no user field is sent. The reply is decoded
         * as ForumDelPostBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/forum/deleteForumPost?api_key=YOUR_API_KEY")
        Call<ForumDelPostBean> deleteForumPost(@Field("postId") String postId);
    }

    interface DeleteForumCommentService {
        /**
         * Deletes by commentId alone. The reply is decoded into its own ForumDelCommentBean type.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/forum/deleteComment?api_key=YOUR_API_KEY")
        Call<ForumDelCommentBean> deleteForumComment(@Field("commentId") String commentId);
    }

    interface AddForumCommentService {
        /**
         * followId and the comment text make up the form. The same followId key is what the two
         * comment-list services filter by.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/forum/addComment?api_key=YOUR_API_KEY")
        Call<ForumCommentBean> addForumComment(@Field("followId") String followId, @Field("comment") String comment);
    }

    interface AddForumPostService {
        /**
         * The form carries only text and flags, no file data. isHaveImage and prepare are opaque
         * String values posted as given, and the reply is decoded as MeApplyModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/forum/addForumPost?api_key=YOUR_API_KEY")
        Call<MeApplyModelBean> addForumPost(@Field("primaryKey") String primaryKey, @Field("themeId") String themeId, @Field("title") String title, @Field("content") String content, @Field("prepare") String prepare, @Field("isHaveImage") String isHaveImage);
    }


    interface GetForumCommentListByFollowService {
        /**
         * The JSON array is decoded into List<MeCommentModelBean>. start and page are Strings, so
         * the caller turns paging numbers into text, for example 0 and 10 into "0" and "10".
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/forum/listComment?api_key=YOUR_API_KEY")
        Call<List<MeCommentModelBean>> getForumCommentListByFollow(@Field("followId") String followId, @Field("start") String start, @Field("page") String page);
    }

    interface GetForumCommentListByFollowAltService {
        /**
         * Path, fields and return type are identical to the previous service, so both build the
         * same request. Changing either one does not affect the callers of the other.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/forum/listComment?api_key=YOUR_API_KEY")
        Call<List<MeCommentModelBean>> getForumCommentListByFollowAlt(@Field("followId") String followId, @Field("start") String start, @Field("page") String page);
    }

    interface GetMyForumCommentListService {
        /**
         * Only paging fields are sent. The result is decoded as ForumCommentBean items rather than
         * the MeCommentModelBean used by the per-follow lists.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/forum/myListComment?api_key=YOUR_API_KEY")
        Call<List<ForumCommentBean>> getMyForumCommentList(@Field("start") String start, @Field("page") String page);
    }

    interface GetMyForumPostListService {
        /**
         * prepare is posted as an opaque String, as in the add-post service. userId narrows the
         * list, and start and page page it.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/forum/myForumPost?api_key=YOUR_API_KEY")
        Call<ForumPostListModelBean> getMyForumPostList(@Field("userId") String userId, @Field("prepare") String prepare, @Field("start") String start, @Field("page") String page);
    }

    interface GetForumPostListService {
        /**
         * Returns the same ForumPostListModelBean shape as the personal list. It is filtered by
         * themeId instead of userId and prepare.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/forum/listForumPost?api_key=YOUR_API_KEY")
        Call<ForumPostListModelBean> getForumPostList(@Field("themeId") String themeId, @Field("start") String start, @Field("page") String page);
    }

    //	||_______________论坛接口!!!____________________||  end

    //	||_______________装修接口!!!____________________||  start
    interface GetFitmentServiceListService {
        /**
         * The fitment lists decode arrays of DecInfoBean. This one is keyed by projectId, while
         * the next is keyed by houseId, so one adapter can render either list.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fitment/fitmentServiceList?api_key=YOUR_API_KEY")
        Call<List<DecInfoBean>> getFitmentServiceList(@Field("projectId") String projectId, @Field("start") String start, @Field("page") String page);
    }

    interface GetFitmentListService {
        /**
         * Same paging pair as the project-level list; only houseId differs in the form.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fitment/fitmentList?api_key=YOUR_API_KEY")
        Call<List<DecInfoBean>> getFitmentList(@Field("houseId") String houseId, @Field("start") String start, @Field("page") String page);
    }

    interface DisposeFitmentService {
        /**
         * status is an opaque String posted with the fitment id. The reply is read only as
         * BaseBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fitment/fitmentDispose?api_key=YOUR_API_KEY")
        Call<BaseBean> disposeFitment(@Field("id") String id, @Field("status") String status);
    }

    interface GetFitmentDetailService {
        /**
         * Detail uses the same DecInfoBean as the list rows. A list item and its detail therefore
         * decode through the same bean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fitment/fitmentDetail?api_key=YOUR_API_KEY")
        Call<DecInfoBean> getFitmentDetail(@Field("id") String id);
    }

    interface ApplyFitmentService {
        /**
         * typeIds is a single String field, so any set of type ids reaches the server only as the
         * one string the caller builds. startTime and endTime are Strings too, formatted by the
         * caller.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fitment/applyFitment?api_key=YOUR_API_KEY")
        Call<DecInfoBean> applyFitment(@Field("projectId") String projectId, @Field("houseId") String houseId, @Field("typeIds") String typeIds, @Field("title") String title, @Field("content") String content, @Field("startTime") String startTime, @Field("endTime") String endTime);
    }
    //	||_______________装修接口!!!____________________||  end


    //	||_______________水电费接口!!!____________________||  start

    interface GetFeeYjfOrderStringService {
        /**
         * Both fee payment-string services post only the fee id and decode the reply as BaseBean.
         * They differ only in path.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getOrderStringAboutYjf?api_key=YOUR_API_KEY")
        Call<BaseBean> getFeeYjfOrderString(@Field("id") String id);
    }

    interface GetFeeAlipayOrderStringService {
        /**
         * Same request as the previous service under a different path. Any order payload comes
         * back inside BaseBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getOrderStringAboutAli?api_key=YOUR_API_KEY")
        Call<BaseBean> getFeeAlipayOrderString(@Field("id") String id);
    }

    interface GetFeeHistoryService {
        /**
         * Six String fields. Retrofit drops nulls, so a caller can leave isPay, isInvoice or date
         * out of the filter by passing null while still sending start and page.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getFeeHistory?api_key=YOUR_API_KEY")
        Call<List<FeeHistoryListBean>> getFeeHistory(@Field("id") String id, @Field("isPay") String isPay, @Field("isInvoice") String isInvoice, @Field("date") String date, @Field("start") String start, @Field("page") String page);
    }

    interface ApplyFeeInvoiceService {
        /**
         * The apply, confirm-invoice and confirm services each post just the fee id and read
         * BaseBean. Only the path picks the action.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/applyInvoice?api_key=YOUR_API_KEY")
        Call<BaseBean> applyFeeInvoice(@Field("id") String id);
    }

    interface ConfirmFeeInvoiceService {
        /**
         * Same single-id form as the apply-invoice service, sent to the confirmInvoice path.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/confirmInvoice?api_key=YOUR_API_KEY")
        Call<BaseBean> confirmFeeInvoice(@Field("id") String id);
    }

    interface ConfirmFeeService {
        /**
         * Single id form to the confirm path, with the result decoded as BaseBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/confirm?api_key=YOUR_API_KEY")
        Call<BaseBean> confirmFee(@Field("id") String id);
    }

    interface GetFeeListByHouseService {
        /**
         * id plus start and page. The JSON array becomes a list of FeeInfoBean, the same type the
         * single-fee detail decodes to.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getFeeListByHouse?api_key=YOUR_API_KEY")
        Call<List<FeeInfoBean>> getFeeListByHouse(@Field("id") String id, @Field("start") String start, @Field("page") String page);
    }

    interface GetFeeHouseSearchService {
        /**
         * A search string is added to the id and paging fields. Rows decode as FeeHouseListBean,
         * like the next service, so both feed the same house-row type.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getFeeListFromHouseSearch?api_key=YOUR_API_KEY")
        Call<List<FeeHouseListBean>> getFeeHouseSearch(@Field("id") String id, @Field("search") String search, @Field("start") String start, @Field("page") String page);
    }

    interface GetFeeListFromHouseService {
        /**
         * build narrows the house list and start and page page it. The result decodes into the
         * same FeeHouseListBean rows as the search.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getFeeListFromHouse?api_key=YOUR_API_KEY")
        Call<List<FeeHouseListBean>> getFeeListFromHouse(@Field("id") String id, @Field("build") String build, @Field("start") String start, @Field("page") String page);
    }

    interface GetFeeListFromBuildingService {
        /**
         * The building list takes only an id and has no paging fields, so the whole list arrives
         * in one response.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getFeeListFromBuilding?api_key=YOUR_API_KEY")
        Call<List<FeeBuildListBean>> getFeeListFromBuilding(@Field("id") String id);
    }

    interface GetFeeDetailService {
        /**
         * Detail by id, decoded into FeeInfoBean, the same type as the per-house fee list items.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getFee?api_key=YOUR_API_KEY")
        Call<FeeInfoBean> getFeeDetail(@Field("id") String id);
    }

    interface AddMeterService {
        /**
         * The meter reading is a String, as are all six fields. The reply is decoded into
         * FeeInfoBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/addMeter?api_key=YOUR_API_KEY")
        Call<FeeInfoBean> addMeter(@Field("projectId") String projectId, @Field("houseId") String houseId, @Field("typeId") String typeId, @Field("meter") String meter, @Field("houseName") String houseName, @Field("houseCode") String houseCode);
    }

    //	||_______________水电费接口!!!____________________||  end


    //	||_______________门禁接口!!!____________________||  start
    interface GetOwnerQrCardService {
        /**
         * Only companyId is posted, and the card comes back as QRCodeModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/access/getOwnerQRCard?api_key=YOUR_API_KEY")
        Call<QRCodeModelBean> getOwnerQrCard(@Field("companyId") String companyId);
    }

    interface PostControllerHistoryInfoService {
        /**
         * Posts an access event as four Strings, sn, type, status and company. The reply is only a
         * ResponeBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/access/postControllerHistoryInfo?api_key=YOUR_API_KEY")
        Call<ResponeBean> postControllerHistoryInfo(@Field("sn") String sn, @Field("type") String type, @Field("status") String status, @Field("company") String company);
    }

    interface GetPassListService {
        /**
         * Paging comes first, then status and projectId. The JSON array decodes into
         * QRCodeListModelBean items.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/qr/getPasses?api_key=YOUR_API_KEY")
        Call<List<QRCodeListModelBean>> getPassList(@Field("start") String start, @Field("page") String page, @Field("status") String status, @Field("projectId") String projectId);
    }

    interface GetSellDetailService {
        /**
         * The path sits under phs while the service sits in the access group. It posts only the
         * id.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/phs/getSell?api_key=YOUR_API_KEY")
        Call<SellInfoModelBean> getSellDetail(@Field("id") String id);
    }
    //	||_______________门禁接口!!!____________________||  end


    //	||_______________热线接口!!!____________________||  start
    interface GetPartInfoListService {
        /**
         * The part-info and news lists send the same three fields and decode to the same
         * NewsListModelBean. Only the path differs.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/phs/getPartinfoList?api_key=YOUR_API_KEY")
        Call<NewsListModelBean> getPartInfoList(@Field("companyId") String companyId, @Field("start") String start, @Field("page") String page);
    }

    interface GetNewsListService {
        /**
         * Same request and bean as the part-info list, sent to the getNewsList path.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/phs/getNewsList?api_key=YOUR_API_KEY")
        Call<NewsListModelBean> getNewsList(@Field("companyId") String companyId, @Field("start") String start, @Field("page") String page);
    }

    interface GetSkillListService {
        /**
         * Same companyId and paging fields as the news lists, but the reply decodes into
         * SkillModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/phs/getSkillList?api_key=YOUR_API_KEY")
        Call<SkillModelBean> getSkillList(@Field("companyId") String companyId, @Field("start") String start, @Field("page") String page);
    }

    interface GetLostDetailService {
        /**
         * Lost-item detail by id, decoded into LostDetailModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/phs/getLostDetail?api_key=YOUR_API_KEY")
        Call<LostDetailModelBean> getLostDetail(@Field("id") String id);
    }
    //	||_______________热线接口!!!____________________||  end


    //	||_______________热线接口!!!____________________||  start
    interface GetLostListService {
        /**
         * The parameter order is start, page, companyId, status, unlike the news lists, which put
         * companyId first. All are Strings, so callers must follow this order.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/phs/getLostInfoList?api_key=YOUR_API_KEY")
        Call<LostModelBean> getLostList(@Field("start") String start, @Field("page") String page, @Field("companyId") String companyId, @Field("status") String status);
    }

    interface GetUserHelpService {
        /**
         * appType is the only field, and the same key is used by the version check below.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/help/getHelp?api_key=YOUR_API_KEY")
        Call<UserHelpModelBean> getUserHelp(@Field("appType") String appType);
    }

    interface GetPhoneListService {
        /**
         * Only companyId is sent. The array decodes into PhoneListBean items, while the next
         * service decodes a single PhsModelBean from the same field.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/phs/getPhoneList?api_key=YOUR_API_KEY")
        Call<List<PhoneListBean>> getPhoneList(@Field("companyId") String companyId);
    }

    interface GetPhoneDetailService {
        /**
         * Same single companyId form as the phone list, decoded into one object instead of a list.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/phs/getPhone?api_key=YOUR_API_KEY")
        Call<PhsModelBean> getPhoneDetail(@Field("companyId") String companyId);
    }

    interface GetLimitNumberService {
        /**
         * city is the only input. The limit-number, feedback and weather services all use this
         * same key.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/phs/getLimitNumber?api_key=YOUR_API_KEY")
        Call<LimitBean> getLimitNumber(@Field("city") String city);
    }

    interface AddFeedbackService {
        /**
         * Feedback text plus city. The reply is a generic ResponeBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/aboutus/addFeedback?api_key=YOUR_API_KEY")
        Call<ResponeBean> addFeedback(@Field("content") String content, @Field("city") String city);
    }

    interface GetWeatherService {
        /**
         * Weather by city name, decoded into WeatherBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/phs/getWeather?api_key=YOUR_API_KEY")
        Call<WeatherBean> getWeather(@Field("city") String city);
    }
    //	||_______________热线接口!!!____________________||  end

    interface PostControllerActionService {
        /**
         * Posts sn, name and randomToken to postControllerAction1. The reply is decoded into
         * QRCodeReviewModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/access/postControllerAction1?api_key=YOUR_API_KEY")
        Call<QRCodeReviewModelBean> postControllerAction(@Field("sn") String sn, @Field("name") String name, @Field("randomToken") String randomToken);
    }

    interface GetLastVersionService {
        /**
         * appType selects which app's latest version is returned, decoded into UpdateBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/version/getLastVersion?api_key=YOUR_API_KEY")
        Call<UpdateBean> getLastVersion(@Field("appType") String appType);
    }


    //	||_______________中介接口!!!____________________||  start
    interface GetPrecontractDetailService {
        /**
         * Precontract detail by id, decoded into ProxyApplyMineModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPrecontract?api_key=YOUR_API_KEY")
        Call<ProxyApplyMineModelBean> getPrecontractDetail(@Field("id") String id);
    }

    interface ApplyPrecontractService {
        /**
         * The Java parameters projectId and proxyId are sent under the snake-case keys project_id
         * and proxy_id.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/applyPrecontract?api_key=YOUR_API_KEY")
        Call<ProxyMineApplyModelBean> applyPrecontract(@Field("project_id") String projectId, @Field("proxy_id") String proxyId, @Field("address") String address);
    }

    interface GetProxyDetailService {
        /**
         * Property detail by id, decoded into ProxyMineModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPoperty?api_key=YOUR_API_KEY")
        Call<ProxyMineModelBean> getProxyDetail(@Field("id") String id);
    }

    interface AddPropertyCarportService {
        /**
         * Thirteen positional String fields. rent_money and sell_money are both posted, and a null
         * one is dropped from the form. The Java names rent, sell and typetwo map to rent_money,
         * sell_money and type_two.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/addPopertyCarport?api_key=YOUR_API_KEY")
        Call<ProxyCarModelBean> addPropertyCarport(@Field("title") String title, @Field("project_id") String projectId, @Field("house_id") String houseId, @Field("type") String type, @Field("type_two") String typetwo, @Field("rent_money") String rent, @Field("sell_money") String sell, @Field("carport_number") String number, @Field("location") String location, @Field("describe") String describe, @Field("contacts_id") String contactsId, @Field("phone_number") String phoneNumber, @Field("isHaveImage") String isHaveImage);
    }

    interface AddPropertyShopService {
        /**
         * This path is app/api/v1/poperty, without the v2 segment the carport and house services
         * use. It also adds year_for_rent and address to the house field set. Keep it in mind when
         * changing path prefixes.
         */
        @FormUrlEncoded
        @POST("app/api/v1/poperty/addPopertyShop?api_key=YOUR_API_KEY")
        Call<ProxyShopModelBean> addPropertyShop(@Field("title") String title, @Field("project_id") String projectId, @Field("house_id") String houseId, @Field("type") String type, @Field("rent_money") String rent, @Field("sell_money") String sell, @Field("household") String household, @Field("area") String area, @Field("orientation") String orientation, @Field("describe") String describe, @Field("contacts_id") String contactsId, @Field("phone_number") String phoneNumber, @Field("isHaveImage") String isHaveImage, @Field("year_for_rent") String yearfor, @Field("address") String address);
    }

    interface AddPropertyHouseService {
        /**
         * Same field set as the shop service without year_for_rent and address, posted to the v2
         * path.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/addPopertyHouse?api_key=YOUR_API_KEY")
        Call<ProxyHouseModelBean> addPropertyHouse(@Field("title") String title, @Field("project_id") String projectId, @Field("house_id") String houseId, @Field("type") String type, @Field("rent_money") String rent, @Field("sell_money") String sell, @Field("household") String household, @Field("area") String area, @Field("orientation") String orientation, @Field("describe") String describe, @Field("contacts_id") String contactsId, @Field("phone_number") String phoneNumber, @Field("isHaveImage") String isHaveImage);
    }

    interface GetControllerHistoryListService {
        /**
         * Paged access history filtered by company and userId, decoded into OpenHistoryModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/access/getControllerHistoryInfo?api_key=YOUR_API_KEY")
        Call<OpenHistoryModelBean> getControllerHistoryList(@Field("start") String start, @Field("page") String page, @Field("company") String company, @Field("userId") String userId);
    }

    interface GetPrecontractListMineService {
        /**
         * Lists the caller's precontracts by project with String paging. The reply is a JSON
         * array.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPrecontractListMine?api_key=YOUR_API_KEY")
        Call<List<ProxyApplyListModelBean>> getPrecontractListMine(@Field("start") String start, @Field("page") String page, @Field("projectId") String projectId);
    }

    interface GetProxyListMineService {
        /**
         * Same fields as the precontract list, decoded into ProxyMineListModelBean items.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPopertyListMine?api_key=YOUR_API_KEY")
        Call<List<ProxyMineListModelBean>> getProxyListMine(@Field("start") String start, @Field("page") String page, @Field("projectId") String projectId);
    }

    interface GetProxyListThreeService {
        /**
         * The three property-list services share one path. This one sends orientation where the
         * other two send rentType. Each decodes the same array into a different bean type.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPopertyList?api_key=YOUR_API_KEY")
        Call<List<ProxyThreeFragmentModelBean>> getProxyListThree(@Field("start") String start, @Field("page") String page, @Field("typeProxy") String typeProxy, @Field("type") String type, @Field("household") String household, @Field("orientation") String orientation, @Field("projectId") String projectId);
    }

    interface GetProxyListTwoService {
        /**
         * The Java parameter formRent is posted under the key rentType.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPopertyList?api_key=YOUR_API_KEY")
        Call<List<ProxyTwoFragmentModelBean>> getProxyListTwo(@Field("start") String start, @Field("page") String page, @Field("typeProxy") String typeProxy, @Field("type") String type, @Field("household") String household, @Field("rentType") String formRent, @Field("projectId") String projectId);
    }

    interface GetProxyListOneService {
        /**
         * Same fields as the second list service, so the requests match; only the decoded row type
         * differs.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPopertyList?api_key=YOUR_API_KEY")
        Call<List<ProxyOneFragmentModelBean>> getProxyListOne(@Field("start") String start, @Field("page") String page, @Field("typeProxy") String typeProxy, @Field("type") String type, @Field("household") String household, @Field("rentType") String formRent, @Field("projectId") String projectId);
    }

    //	||_______________中介接口!!!____________________||  end


    //	||_______________用户接口!!!____________________||  start
    interface GetUserInfoDetailService {
        /**
         * The path is under userinfo, while the next service uses user/getUserInfo. Both are
         * posted with an id-style field.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/userinfo/getUserInfo?api_key=YOUR_API_KEY")
        Call<UpdateUserInfoModelBean> getUserInfoDetail(@Field("id") String id);
    }

    interface GetUserInfoByIdsService {
        /**
         * userIds is one String, so several ids reach the server only as the single value the
         * caller builds. The reply is an array.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/getUserInfo?api_key=YOUR_API_KEY")
        Call<List<UserInfoBean>> getUserInfoByIds(@Field("userIds") String userIds);
    }

    interface RefreshRongTokenService {
        @POST("app/api/v1/v2/user/reGetRongToken?api_key=YOUR_API_KEY")
        Call<RongTokenBean> refreshRongToken();
    }

    interface GetCustomerServiceListService {
        /**
         * projectId is the only field. The array decodes into ServiceUsers items.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/getCustomerService?api_key=YOUR_API_KEY")
        Call<List<ServiceUsers>> getCustomerServiceList(@Field("projectId") String projectId);
    }

    interface AddHouseToUserService {
        /**
         * The keys companyid and roomid are lower-case here, as in the registration services.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/addHouse?api_key=YOUR_API_KEY")
        Call<AddAddressModelBean> addHouseToUser(@Field("owner") String owner, @Field("companyid") String companyid, @Field("roomid") String roomid);
    }

    interface MarkMessagesReadService {
        /**
         * types is a single String that names the message categories to mark. The reply is
         * AlertInfoClearModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/message/setReadMessages?api_key=YOUR_API_KEY")
        Call<AlertInfoClearModelBean> markMessagesRead(@Field("types") String types);
    }

    interface GetMessageListService {
        /**
         * Paged message list filtered by type, decoded into AlertInfoListModelBean items.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/message/getMessages?api_key=YOUR_API_KEY")
        Call<List<AlertInfoListModelBean>> getMessageList(@Field("start") String start, @Field("page") String page, @Field("type") String type);
    }

    interface AddPassService {
        /**
         * Eight String fields make up a pass. startTime and endTime are formatted by the caller.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/qr/addPasses?api_key=YOUR_API_KEY")
        Call<QRCodeModelBean> addPass(@Field("projectId") String projectId, @Field("userName") String userName, @Field("phone") String phone, @Field("houseId") String houseId, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("sex") String sex, @Field("content") String content);
    }

    interface UpdateUserInfoService {
        /**
         * animalNumber is an Integer, so a null omits it and any other value is sent via toString.
         * The other nine fields are Strings and also drop out when null.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/userinfo/updateUserInfo?api_key=YOUR_API_KEY")
        Call<ResponeBean> updateUserInfo(@Field("idiograph") String idiograph, @Field("birthday") String birthday, @Field("bloodType") String bloodType, @Field("education") String education, @Field("carColor") String carColor, @Field("carBrand") String carBrand, @Field("carNumber") String carNumber, @Field("animalType") String animalType, @Field("animalNumber") Integer animalNumber, @Field("isHaveAnimalCrad") String isHaveAnimalCrad);
    }

    interface GetUserAllListService {
        @POST("app/api/v1/v2/userinfo/allList?api_key=YOUR_API_KEY")
        Call<AllListModelBean> getUserAllList();
    }
    //	||_______________用户接口!!!____________________||  end

    interface UploadIconService {
        @Multipart
        @POST("file/uploadIcon.do")
        Call<IconUploadBean> uploadIcon(@Part MultipartBody.Part file);
    }

    //	||_______________投诉建议接口!!!____________________||  start
    interface GetComplainDetailService {
        /**
         * Complaint detail by id, decoded into ComplainMineModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getComplain?api_key=YOUR_API_KEY")
        Call<ComplainMineModelBean> getComplainDetail(@Field("id") String id);
    }

    interface GetComplainListMineService {
        /**
         * projectId plus String paging. The array decodes into ComplainMineListModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getComplainListMine?api_key=YOUR_API_KEY")
        Call<List<ComplainMineListModelBean>> getComplainListMine(@Field("projectId") String projectId, @Field("start") String start, @Field("page") String page);
    }

    interface AddComplainService {
        /**
         * The three media flags are Strings in one form with the text fields. The Java haveImage,
         * haveVoice and haveVedio map to the isHave keys.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addComplain?api_key=YOUR_API_KEY")
        Call<ComplainModelBean> addComplain(@Field("title") String title, @Field("content") String content, @Field("project_id") String projectId, @Field("house_id") String houseId, @Field("isHaveImage") String haveImage, @Field("isHaveVoice") String haveVoice, @Field("isHaveVedio") String haveVedio);
    }
    //	||_______________投诉建议接口!!!____________________||  end


    //	||_______________报修接口!!!____________________||  start
    interface AddRepairRecallService {
        /**
         * attachId and recallType identify what the recall belongs to, and the same pair drives
         * the recall list below.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addRepairRecallContent2?api_key=YOUR_API_KEY")
        Call<ResponeBean> addRepairRecall(@Field("attachId") String attachId, @Field("content") String content, @Field("isHaveImage") String isHaveImage, @Field("recallType") String recallType);
    }

    interface ApplyRepairAssistService {
        /**
         * Posts the id and a content text. The reply is RepairDisposeHelpModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/applyAssist?api_key=YOUR_API_KEY")
        Call<RepairDisposeHelpModelBean> applyRepairAssist(@Field("id") String id, @Field("content") String content);
    }

    interface AddRepairExtraService {
        /**
         * Adds extra content with an isHaveImage flag, decoded into
         * RepairDisposeScheduleModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addRepairExtra?api_key=YOUR_API_KEY")
        Call<RepairDisposeScheduleModelBean> addRepairExtra(@Field("id") String id, @Field("content") String content, @Field("isHaveImage") String isHaveImage);
    }

    interface AuditRepairServiceService {
        /**
         * status is an opaque String. This audit targets auditRepairService, while the
         * repair-apply audit further down uses auditRepair.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/auditRepairService?api_key=YOUR_API_KEY")
        Call<RepairDisposeDisModelBean> auditRepairService(@Field("id") String id, @Field("status") String status);
    }

    interface GetRepairRecallListService {
        /**
         * Reads recalls for one attachId and recallType, the same pair the add-recall service
         * posts.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairRecallContentList?api_key=YOUR_API_KEY")
        Call<List<RepairRecallBean>> getRepairRecallList(@Field("attachId") String attachId, @Field("recallType") String recallType);
    }

    interface AddRepairClassifyService {
        /**
         * Sends classify_id and classify together with the attachId.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addRepairClassify?api_key=YOUR_API_KEY")
        Call<ResponeBean> addRepairClassify(@Field("attachId") String attachId, @Field("classify_id") String classify_id, @Field("classify") String classify);
    }

    interface AuditRepairPlanService {
        /**
         * isAgreeAll and payChannel are Strings posted as given, and the reply is ResponeBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/auditRepairPlan?api_key=YOUR_API_KEY")
        Call<ResponeBean> auditRepairPlan(@Field("attachId") String attachId, @Field("isAgreeAll") String isAgreeAll, @Field("payChannel") String payChannel);
    }

    interface AddRepairPlanService {
        /**
         * money, startTime and endTime are Strings formatted by the caller.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addRepairPlan?api_key=YOUR_API_KEY")
        Call<ResponeBean> addRepairPlan(@Field("attachId") String attachId, @Field("content") String content, @Field("money") String money, @Field("startTime") String startTime, @Field("endTime") String endTime);
    }

    interface GetApplyClassifyListService {
        /**
         * Same path as the household classify service, decoded into TypeBean items here.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getApplyClassifyList?api_key=YOUR_API_KEY")
        Call<List<TypeBean>> getApplyClassifyList(@Field("companyId") String companyId, @Field("type") String type);
    }

    interface GetRepairServiceDetailService {
        /**
         * This and the next service post the same id to getRepairService. Each decodes the reply
         * into a different bean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairService?api_key=YOUR_API_KEY")
        Call<RepairDisposeModelBean> getRepairServiceDetail(@Field("id") String id);
    }

    interface GetRepairMineDetailService {
        /**
         * Identical request to the previous service, decoded into RepairMineModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairService?api_key=YOUR_API_KEY")
        Call<RepairMineModelBean> getRepairMineDetail(@Field("id") String id);
    }

    interface GetRepairMineListService {
        /**
         * projectId plus String paging. The array decodes into RepairMineListModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListMine?api_key=YOUR_API_KEY")
        Call<List<RepairMineListModelBean>> getRepairMineList(@Field("projectId") String projectId, @Field("start") String start, @Field("page") String page);
    }

    interface UploadVoiceService {
        @POST("file/uploadListVoice.do")
        @Multipart
        Call<ImagesBean> uploadVoice(@PartMap Map<String, RequestBody> params, @Part("type") RequestBody requestType, @Part("attachId") RequestBody imageId, @Part("category") RequestBody category);
    }

    //视频 上传
    interface UploadVideoService {
        @POST("file/uploadListVideo.do")
        @Multipart
        Call<ImagesBean> uploadVideo(@PartMap Map<String, RequestBody> params, @Part("type") RequestBody requestType, @Part("attachId") RequestBody imageId, @Part("category") RequestBody category);
    }

    //图片 上传
    interface UploadImageService {
        @POST("file/uploadListImage.do")
        @Multipart
        Call<ImagesBean> uploadImage(@PartMap Map<String, RequestBody> params, @Part("type") RequestBody requestType, @Part("attachId") RequestBody imageId, @Part("category") RequestBody category);
    }

    interface GetYjfElecUrlService {
        /**
         * No fields, so an empty-bodied POST. The reply is read as BaseBean.
         */
        @POST("app/api/v1/v2/fee/getYjfElecUrl?api_key=YOUR_API_KEY")
        Call<BaseBean> getYjfElecUrl();
    }

    interface GetApplyYjfOrderStringService {
        /**
         * Posts the id to the apply path rather than the fee path, decoded as BaseBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getOrderStringAboutYjf?api_key=YOUR_API_KEY")
        Call<BaseBean> getApplyYjfOrderString(@Field("id") String id);
    }

    interface AddRepairExtraMessageService {
        /**
         * Five String fields, three of them media flags posted as given.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addRepairExtraMessage?api_key=YOUR_API_KEY")
        Call<ResponeBean> addRepairExtraMessage(@Field("attachId") String attachId, @Field("content") String content, @Field("isHaveImage") String isHaveImage, @Field("isHaveVoice") String isHaveVoice, @Field("isHaveVedio") String isHaveVedio);
    }


    interface AddRepairService {
        /**
         * Eleven positional String fields. Since all are Strings, a misordered argument compiles
         * and is sent under the wrong key.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addRepair?api_key=YOUR_API_KEY")
        Call<RepairModelBean> addRepair(@Field("startTime") String startTime, @Field("endTime") String endTime, @Field("contacts") String contacts, @Field("phone") String phone, @Field("houseName") String houseName, @Field("projectId") String projectId, @Field("content") String content, @Field("isHaveImage") String isHaveImage, @Field("isHaveVoice") String isHaveVoice, @Field("isHaveVedio") String isHaveVedio, @Field("isPrivate") String isPrivate);
    }

    //	||_______________报修接口!!!____________________||  end


    //	||_______________求助接口!!!____________________||  start
    interface GetHelpMineDetailService {
        /**
         * Help detail by id, decoded into HelpMineModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getHelp?api_key=YOUR_API_KEY")
        Call<HelpMineModelBean> getHelpMineDetail(@Field("id") String id);
    }
    //	||_______________求助接口!!!____________________||  end

    interface AuditCargoBuyerService {
        /**
         * cargoOrderId is the only field, and the reply is ResponeBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/cargo/auditbuyUser?api_key=YOUR_API_KEY")
        Call<ResponeBean> auditCargoBuyer(@Field("cargoOrderId") String cargoOrderId);
    }

    interface GetCargoOrderListService {
        /**
         * Filters by projectId and recordId, with String paging.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/cargo/cargoOrderList?api_key=YOUR_API_KEY")
        Call<List<ShopMineListModelBean>> getCargoOrderList(@Field("projectId") String projectId, @Field("recordId") String recordId, @Field("start") String start, @Field("page") String page);
    }

    interface GetHelpListMineService {
        /**
         * projectId plus String paging. The array decodes into HelpMineListModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getHelpListMine?api_key=YOUR_API_KEY")
        Call<List<HelpMineListModelBean>> getHelpListMine(@Field("projectId") String projectId, @Field("start") String start, @Field("page") String page);
    }

    interface BuyCargoService {
        /**
         * number and money are Integers and suttle is a String. A null Integer is dropped, and any
         * other value goes out via toString.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/cargo/buy?api_key=YOUR_API_KEY")
        Call<ShopModelBean> buyCargo(@Field("cargoId") String cargoId, @Field("number") Integer number, @Field("suttle") String suttle, @Field("money") Integer money, @Field("projectId") String projectId, @Field("houseId") String houseId);
    }

    interface AddHelpService {
        /**
         * Same field set as the complaint form, sent to addHelp.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addHelp?api_key=YOUR_API_KEY")
        Call<HelpModelBean> addHelp(@Field("title") String title, @Field("content") String content, @Field("project_id") String projectId, @Field("house_id") String houseId, @Field("isHaveImage") String haveImage, @Field("isHaveVoice") String haveVoice, @Field("isHaveVedio") String haveVedio);
    }

    interface GetNewApplyListService {
        /**
         * projectId only. The array decodes into MainTwoFragmentModelBean items.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/more/getNewApply?api_key=YOUR_API_KEY")
        Call<List<MainTwoFragmentModelBean>> getNewApplyList(@Field("projectId") String projectId);
    }

    interface AuditRepairApplyService {
        /**
         * status is an opaque String, and the reply is RepairAuditModleBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/auditRepair?api_key=YOUR_API_KEY")
        Call<RepairAuditModleBean> auditRepair(@Field("id") String id, @Field("status") String status);
    }

    interface AddRepairStarService {
        /**
         * star is a String and category picks what is rated. The reply is StarModleBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addStar?api_key=YOUR_API_KEY")
        Call<StarModleBean> addRepairStar(@Field("attachId") String attachId, @Field("star") String star, @Field("content") String content, @Field("category") String category);
    }

    interface GetHouseMineDetailService {
        /**
         * Household detail by id, decoded into HouseHoldMineModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getHouse?api_key=YOUR_API_KEY")
        Call<HouseHoldMineModelBean> getHouseMineDetail(@Field("id") String id);
    }

    interface GetHouseMineListService {
        /**
         * projectId plus String paging, decoded into HouseHoldMineListModelBean items.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getHouseListMine?api_key=YOUR_API_KEY")
        Call<List<HouseHoldMineListModelBean>> getHouseMineList(@Field("projectId") String projectId, @Field("start") String start, @Field("page") String page);
    }

    interface GetHouseholdClassifyListService {
        /**
         * Same path and fields as the apply classify list, decoded into HouseholdTypeModelBean
         * instead of TypeBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getApplyClassifyList?api_key=YOUR_API_KEY")
        Call<List<HouseholdTypeModelBean>> getHouseholdClassifyList(@Field("companyId") String companyId, @Field("type") String type);
    }

    interface AddHouseholdApplyService {
        /**
         * classify is a String, and startTime and endTime are formatted by the caller.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addHouse?api_key=YOUR_API_KEY")
        Call<HouseholdModelBean> addHouseholdApply(@Field("startTime") String startTime, @Field("endTime") String endTime, @Field("contacts") String contacts, @Field("phone") String phone, @Field("houseName") String houseName, @Field("projectId") String projectId, @Field("content") String content, @Field("classify") String classify);
    }

    interface GetSpaceApplyDetailService {
        /**
         * Space apply detail by id, decoded into SmartSpaceMineModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getSpaceApply?api_key=YOUR_API_KEY")
        Call<SmartSpaceMineModelBean> getSpaceApplyDetail(@Field("id") String id);
    }

    interface GetSpaceApplyMineListService {
        /**
         * projectId plus String paging. The array decodes into SmartSpaceMineListModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getSpaceApplyListMine?api_key=YOUR_API_KEY")
        Call<List<SmartSpaceMineListModelBean>> getSpaceApplyMineList(@Field("projectId") String projectId, @Field("start") String start, @Field("page") String page);
    }

    interface AddSpaceApplyService {
        /**
         * peopleNum is a String, so the caller formats the count.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addSpace?api_key=YOUR_API_KEY")
        Call<SmartSpaceModelBean> addSpaceApply(@Field("startTime") String startTime, @Field("endTime") String endTime, @Field("spaceId") String spaceId, @Field("applyName") String applyName, @Field("applyPhone") String applyPhone, @Field("houseId") String houseId, @Field("peopleNum") String peopleNum);
    }

    interface GetSpaceListService {
        /**
         * projectId plus String paging, decoded into SmartSpaceListModelBean items.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getSpaceList?api_key=YOUR_API_KEY")
        Call<List<SmartSpaceListModelBean>> getSpaceList(@Field("projectId") String projectId, @Field("start") String start, @Field("page") String page);
    }

    interface FindPasswordService {
        /**
         * houseId, owner, user and newpwd go in one form under audit/findPassword.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/audit/findPassword?api_key=YOUR_API_KEY")
        Call<ForgetPwdModelBean> findPassword(@Field("houseId") String houseId, @Field("owner") String owner, @Field("user") String user, @Field("newpwd") String newpwd);
    }

    interface CheckHouseOwnerService {
        /**
         * companyid, roomid and owner are lower-case keys. The reply is
         * RegisterHeadOwnerModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/house/isHaveHouse?api_key=YOUR_API_KEY")
        Call<RegisterHeadOwnerModelBean> checkHouseOwner(@Field("companyid") String companyid, @Field("roomid") String roomid, @Field("owner") String owner);
    }

    interface GetProjectListService {
        /**
         * This and the register project list post to the same path with no fields. Only the bean
         * type each decodes into differs.
         */
        @POST("app/api/v1/v2/house/getProject?api_key=YOUR_API_KEY")
        Call<List<ProjectListModelBean>> getProjectList();
    }

    interface GetHouseListService {
        /**
         * Houses for one id, decoded into RegisterHouseModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/house/getHouses?api_key=YOUR_API_KEY")
        Call<List<RegisterHouseModelBean>> getHouseList(@Field("id") String id);
    }

    interface GetRegisterProjectListService {
        /**
         * Same empty POST as the project list, decoded into RegisterProjectModelBean.
         */
        @POST("app/api/v1/v2/house/getProject?api_key=YOUR_API_KEY")
        Call<List<RegisterProjectModelBean>> getRegisterProjectList();
    }

    interface SendPhoneCodeService {
        /**
         * phone is the only field, and the reply is ResponeBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/code/getPhoneCode?api_key=YOUR_API_KEY")
        Call<ResponeBean> sendPhoneCode(@Field("phone") String phone);
    }

    interface RevokeValidatingInfoService {
        /**
         * No fields, so an empty-bodied POST.
         */
        @POST("app/api/v1/v2/user/revokeValidatingInfo?api_key=YOUR_API_KEY")
        Call<ResponeBean> revokeValidatingInfo();
    }

    interface RegisterUserValidateService {
        /**
         * This path has no api_key query, so only the seven form fields reach the server.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/registUserValidate")
        Call<ResponeBean> registerUserValidate(@Field("owner") String owner, @Field("empname") String empname, @Field("companyid") String companyid, @Field("cardType") String cardType, @Field("cardNumber") String cardNumber, @Field("roomid") String roomid, @Field("code") String code);
    }

    interface RegisterUserService {
        /**
         * Eight form fields, also with no api_key query on the path.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/regist")
        Call<RegisterUserModelBean> registerUser(@Field("owner") String owner, @Field("username") String username, @Field("password") String password, @Field("companyid") String companyid, @Field("roomid") String roomid, @Field("empname") String empname, @Field("phone") String phone, @Field("code") String code);
    }

    interface UpdatePasswordService {
        /**
         * Old and new password are posted as form fields.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/update/pwd?api_key=YOUR_API_KEY")
        Call<PasswordModelBean> updatePassword(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);
    }

    interface UpdateUserProfileService {
        /**
         * sex and phone are the only fields sent.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/updateUserInfo?api_key=YOUR_API_KEY")
        Call<UserInfoModelBean> updateUserProfile(@Field("sex") String sex, @Field("phone") String phone);
    }

    interface LoginOpenPageService {
        /**
         * This and the user login post to the same path with the same fields. Each decodes the
         * reply into its own bean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/login")
        Call<OpenPageLoginModelBean> loginOpenPage(@Field("username") String username, @Field("password") String password);
    }

    interface LoginUserService {
        /**
         * Identical request to the open-page login, decoded into LoginModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/login")
        Call<LoginModelBean> loginUser(@Field("username") String username, @Field("password") String password);
    }

    interface GetMallAnnouncementDetailService {
        @FormUrlEncoded
        @POST("mobile/mallannounceDetail.do")
        Call<FactorSpreadInfoModelBean> getMallAnnouncementDetail(@Field("primaryKey") String primaryKey);
    }

    interface GetMallAnnouncementListService {
        /**
         * currentPage and pageSize are Strings here, unlike the int currentPage used by the store
         * list.
         */
        @FormUrlEncoded
        @POST("mobile/mallannounceList.do")
        Call<FactorSpreadInfoListModelBean> getMallAnnouncementList(@Field("companyId") String companyId, @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);
    }

    interface GetPropertyAnnouncementDetailService {
        /**
         * Detail by primaryKey, decoded into ProSpreadInfoModelBean.
         */
        @FormUrlEncoded
        @POST("mobile/pmannounceDetail.do")
        Call<ProSpreadInfoModelBean> getPropertyAnnouncementDetail(@Field("primaryKey") String primaryKey);
    }

    interface GetPropertyAnnouncementListService {
        /**
         * Same three fields as the mall list, decoded into ProSpreadInfoListModelBean.
         */
        @FormUrlEncoded
        @POST("mobile/pmannounceList.do")
        Call<ProSpreadInfoListModelBean> getPropertyAnnouncementList(@Field("companyId") String companyId, @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);
    }

    interface GetAdAnnouncementDetailService {
        /**
         * Detail by primaryKey, decoded into AnnInfoModelBean.
         */
        @FormUrlEncoded
        @POST("mobile/adannounceDetail.do")
        Call<AnnInfoModelBean> getAdAnnouncementDetail(@Field("primaryKey") String primaryKey);
    }

    interface GetAdAnnouncementListService {
        /**
         * Same three fields as the other announcement lists.
         */
        @FormUrlEncoded
        @POST("mobile/adannounceList.do")
        Call<AnnInfoListModelBean> getAdAnnouncementList(@Field("companyId") String companyId, @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);
    }

    interface GetUnreadMessagesService {
        /**
         * No fields, so an empty-bodied POST.
         */
        @POST("app/api/v1/v2/message/getUnReadMessages?api_key=YOUR_API_KEY")
        Call<MainFourFragmentModelBean> getUnreadMessages();
    }

    interface GetAllAnnouncementListService {
        /**
         * companyId only, and the reply is MainOneFragmentModelBean.
         */
        @FormUrlEncoded
        @POST("mobile/allannounceList.do")
        Call<MainOneFragmentModelBean> getAllAnnouncementList(@Field("companyId") String companyId);
    }

    interface GetHotShopListService {
        /**
         * projectId only. The array decodes into MainThreeHotShopFragmentModelBean.
         */
        @FormUrlEncoded
        @POST("app/api/v1/v2/cargo/cargoList?api_key=YOUR_API_KEY")
        Call<List<MainThreeHotShopFragmentModelBean>> getHotShopList(@Field("projectId") String projectId);
    }

    interface GetThirdAnnouncementBannerService {
        /**
         * companyId and thirdAnnoType make up the form.
         */
        @FormUrlEncoded
        @POST("mobile/thirdannounceList.do")
        Call<MainOneFgmtBannerBean> getThirdAnnouncementBanner(@Field("companyId") String companyId, @Field("thirdAnnoType") String thirdAnnoType);
    }

    interface AddRepairWithImagesService {
        @Multipart
        @POST("app/api/v1/v2/apply/addRepair?api_key=YOUR_API_KEY")
        Call<ImgBean> addRepairWithImages(@PartMap Map<String, RequestBody> params,
                                          @Part("houseName") RequestBody houseName,
                                          @Part("houseId") RequestBody houseId,
                                          @Part("content") RequestBody content,
                                          @Part("startTime") RequestBody startTime,
                                          @Part("endTime") RequestBody endTime,
                                          @Part("contacts") RequestBody contacts,
                                          @Part("phone") RequestBody phone);
    }


    interface UploadImageWithCategoryService {
        /**
         * The path has no directory prefix, so it resolves directly against the base URL, unlike
         * file/uploadListImage.do.
         */
        @Multipart
        @POST("uploadListImage.do")
        Call<ImgBean> uploadImageWithCategory(
                @PartMap Map<String, RequestBody> params,
                @Part("category") RequestBody category,
                @Part("attachId") RequestBody attachId);
    }


    interface UploadAccountIconService {
        /**
         * The file part carries its own name. fileName is added as a separate named part.
         */
        @POST("upAccountIcon.do")
        @Multipart
        Call<HintBean> uploadAccountIcon(@Part MultipartBody.Part file, @Part("fileName") RequestBody fileNamePart);
    }

    interface GetAllPostsService {
        /**
         * No fields, so an empty-bodied POST decoded into ForumECModelBean items.
         */
        @POST("getAllPosts.do")
        Call<List<ForumECModelBean>> getAllPosts();
    }

    interface LoginAccountService {
        /**
         * account and password are posted to login.do. The reply is LoginInfoBean.
         */
        @FormUrlEncoded
        @POST("login.do")
        Call<LoginInfoBean> loginAccount(@Field("account") String account, @Field("password") String password);
    }
}
