/*
 * Builds, once per process, two Retrofit clients and wraps many server endpoints in methods that
 * send a request and return nothing. A private holder class creates the single instance on the
 * first getInstance call. Its constructor gives each Retrofit its own OkHttpClient and
 * MemoryCookieJar and passes each base URL through server(), so the wglife.server system property
 * must be set before that first call to have any effect. Every request method creates a
 * RetrofitApi service proxy from publicRetrofit, builds a Call from its arguments and enqueues it,
 * and the outcome reaches the caller's Callback. lanRetrofit is the only client with an RxJava2
 * call adapter; it is exposed through getLanRetrofit, and no method here uses it.
 */
package app.rmap.com.wglife.api;

import app.rmap.com.wglife.bean.UpdateBean;
import app.rmap.com.wglife.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wglife.mvp.model.bean.AnnInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.LoginModelBean;
import app.rmap.com.wglife.mvp.model.bean.MainFourFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.MainOneFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.OpenPageLoginModelBean;
import app.rmap.com.wglife.mvp.model.bean.PasswordModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoListModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyApplyMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyCarModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineApplyModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyShopModelBean;
import app.rmap.com.wglife.mvp.model.bean.QRCodeReviewModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterUserModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;
import app.rmap.com.wglife.mvp.model.bean.UserInfoModelBean;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * These codes are public static but not final, so each alias below copies its value when the
     * class initializes. Reassigning TYPE_FIRST afterwards would leave TYPE_1, LOAD_INIT and
     * TYPE_INIT at 1.
     */
    public static int TYPE_FIRST = 1;
    public static int TYPE_SECOND = 2;
    public static int TYPE_THIRD = 3;
    //列表加载类型的其他写法：初次加载、刷新、加载更多
    public static int TYPE_1 = TYPE_FIRST, TYPE_2 = TYPE_SECOND, TYPE_3 = TYPE_THIRD;
    /**
     * LOAD_INIT and LOAD_INITIAL hold the same value, 1, so code that compares against either name
     * treats the two the same way.
     */
    public static int LOAD_INIT = TYPE_FIRST, LOAD_INITIAL = TYPE_FIRST, LOAD_REFRESH = TYPE_SECOND, LOAD_MORE = TYPE_THIRD;
    public static int TYPE_INIT = TYPE_FIRST, TYPE_REFRESH = TYPE_SECOND, TYPE_LOAD_MORE = TYPE_THIRD;

    /**
     * Every request method in this class builds its Call from this client. It is built without a
     * call adapter factory, unlike lanRetrofit.
     */
    Retrofit publicRetrofit;

    /**
     * Initialization-on-demand holder: the JVM runs the ApiClient constructor once, when
     * getInstance first touches INSTANCE, even if several threads call it at once.
     */
    private static class Holder {
        public static ApiClient INSTANCE = new ApiClient();
    }

    /**
     * Returns the same instance on every call. Only the first call triggers the constructor and,
     * with it, the network client setup.
     */
    public static ApiClient getInstance() {
        return Holder.INSTANCE;
    }

    //系统属性 wglife.server（如 http://127.0.0.1:8866）设置时，把地址里写死的服务器（scheme+主机+端口）换成它；未设置时原样返回
    public static String server(String url) {
        // Read on every call, but the constructor calls this method only once per base URL, so a
        // later change to the property does not reach the existing clients.
        String host = System.getProperty("wglife.server");
        // A null url is returned as null and never reaches replaceAll.
        if (host == null || url == null) return url;
        // Only the scheme, host and port are matched, so the path after them is kept. Trailing
        // slashes are cut from the property so the kept path's leading '/' is not doubled. The
        // third alternative accepts any last address octet and an optional port. The property is
        // used as a regex replacement, so '$' and '\' in it are read by Matcher rather than copied
        // as written. A URL that matches no alternative comes back unchanged.
        return url.replaceAll("https?://(www\\.community-service\\.example|192\\.168\\.1\\.122:8080|203\\.0\\.113\\.\\d+(:\\d+)?)", host.replaceAll("/+$", ""));
    }

    /**
     * The only Retrofit with the RxJava2 adapter. It is reached only through getLanRetrofit, and
     * callers create their own services from it.
     */
    Retrofit lanRetrofit;
    /**
     * Runs once, through Holder. Each OkHttpClient gets its own MemoryCookieJar, so cookies
     * received from one server are stored in that jar's list. Both clients wait 7676 ms to connect
     * and to read; a timed-out call ends in the callback's onFailure.
     */
    private ApiClient(){
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(7676, TimeUnit.MILLISECONDS)//读取超时
                .connectTimeout(7676, TimeUnit.MILLISECONDS)//连接超时
                .cookieJar(new MemoryCookieJar())
                .build();

        // Retrofit rejects a base URL whose path does not end in '/'. The rewrite in server()
        // keeps the original path together with its trailing slash, so that rule still holds when
        // the server is replaced.
        publicRetrofit = new Retrofit.Builder()
                .baseUrl(server("http://www.community-service.example/jsy/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        OkHttpClient okHttpClientLan = new OkHttpClient.Builder()
                .readTimeout(7676, TimeUnit.MILLISECONDS)//读取超时
                .connectTimeout(7676, TimeUnit.MILLISECONDS)//连接超时
                .cookieJar(new MemoryCookieJar())
                .build();
        // With the RxJava2 adapter, service interfaces created from this Retrofit may also return
        // RxJava2 types such as Observable. Gson parses response bodies for both clients.
        lanRetrofit = new Retrofit.Builder()
                .baseUrl(server("http://192.168.1.122:8080/jsyec/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClientLan)
                .build();
    }

    /**
     * Lets callers create service interfaces that have no wrapper here. Those calls share this
     * client's cookie jar and timeouts.
     */
    public Retrofit getRetrofit() {
        return publicRetrofit;
    }

    /**
     * Returns the LAN client, which has its own cookie jar, separate from the public one.
     */
    public Retrofit getLanRetrofit() {
        return lanRetrofit;
    }


    /**
     * Every request method follows this pattern: create() builds a proxy for the RetrofitApi
     * interface, calling the proxy only builds a Call, and enqueue() runs it on OkHttp's threads
     * and later reports through onResponse or onFailure. The Call is not returned, so callers get
     * results only through callback. With a raw Callback, the body type delivered is whatever the
     * service method declares.
     */
    public void requestAllPosts(Callback callback) {
        Call call = publicRetrofit.create(RetrofitApi.GetAllPostsService.class).getAllPosts();
        call.enqueue(callback);
    }

    /**
     * Sends account, then password, to LoginAccountService. requestLogin and requestOpenPageLogin
     * send a username and password through other service interfaces and return typed result beans.
     */
    public void requestAccountLogin(Callback callback, String account, String password) {
        Call call = publicRetrofit.create(RetrofitApi.LoginAccountService.class).loginAccount(account, password);
        call.enqueue(callback);
    }

    /**
     * The caller builds both the multipart file Part and the fileName body, and both are forwarded
     * unchanged. uploadAvatar sends a Part with no name body through a different service.
     */
    public void uploadAccountIcon(Callback callback, MultipartBody.Part file, RequestBody fileName) {
        Call call = publicRetrofit.create(RetrofitApi.UploadAccountIconService.class).uploadAccountIcon(file, fileName);
        call.enqueue(callback);
    }

    /**
     * 上传图片（带类型）
     */
    public void uploadImages(Callback callback, Map<String, RequestBody> params, RequestBody category, RequestBody attachId) {
        // category and attachId are RequestBody rather than String because this is a multipart
        // request, so the caller chooses their media type. params supplies the image parts.
        Call call = publicRetrofit.create(RetrofitApi.UploadImageWithCategoryService.class).uploadImageWithCategory(params, category, attachId);
        call.enqueue(callback);
    }

    /**
     * 上传报修记录（含图片）
     */
    public void uploadRepairRecord(Callback callback, Map<String, RequestBody> params, RequestBody houseName, RequestBody houseId, RequestBody content, RequestBody startTime, RequestBody endTime, RequestBody contacts, RequestBody phone) {
        // All seven text fields travel as RequestBody parts next to the image map. They are
        // positional, so their order here must match the service method's parameter order.
        Call call = publicRetrofit.create(RetrofitApi.AddRepairWithImagesService.class).addRepairWithImages(params, houseName, houseId, content, startTime, endTime, contacts, phone);
        call.enqueue(callback);
    }

    public void requestThirdAnnouncementBanner(Callback callback, String companyId, String thirdAnnoType) {
        Call call = publicRetrofit.create(RetrofitApi.GetThirdAnnouncementBannerService.class).getThirdAnnouncementBanner(companyId, thirdAnnoType);
        call.enqueue(callback);
    }

    public void requestHotShopList(Callback callback) {
        // The service method's only parameter always receives null from this method; callers have
        // no way to set it.
        Call call = publicRetrofit.create(RetrofitApi.GetHotShopListService.class).getHotShopList(null);
        call.enqueue(callback);
    }

    /**
     * 主页信息获取
     * @param callback
     */
    public void requestMainOne(Callback<MainOneFragmentModelBean> callback, String companyId){
        // The typed Callback receives the MainOneFragmentModelBean that Gson parses, and companyId
        // is the only value sent.
        Call<MainOneFragmentModelBean> call=publicRetrofit.create(RetrofitApi.GetAllAnnouncementListService.class).getAllAnnouncementList(companyId);
        call.enqueue(callback);
    }

    /**
     * 获取未读消息数量
     * @param callback
     */
    public void requestMainFour(Callback<MainFourFragmentModelBean> callback){
        // Sends no arguments. The request carries only what the shared OkHttpClient adds,
        // including the cookies held in its jar.
        Call<MainFourFragmentModelBean> call=publicRetrofit.create(RetrofitApi.GetUnreadMessagesService.class).getUnreadMessages();
        call.enqueue(callback);
    }

    /**
     * 信息获取：
     * @param callback：回调
     * @param currentPage:当前页码
     */
    public void requestAnnouncementList(Callback<AnnInfoListModelBean>callback,
                                        String companyId,String currentPage,String pageSize) {
        // currentPage and pageSize are Strings, so callers convert numbers before calling.
        // requestProSpreadList and requestFactorSpreadList take the same companyId, page and size
        // strings but call other services.
        Call<AnnInfoListModelBean> call = publicRetrofit.create(RetrofitApi.GetAdAnnouncementListService.class).
                getAdAnnouncementList(companyId,currentPage,pageSize);
        call.enqueue(callback);
    }

    public void requestAnnouncementDetail(Callback<AnnInfoModelBean>callback, String primaryKey) {
        Call<AnnInfoModelBean> call = publicRetrofit.create(RetrofitApi.GetAdAnnouncementDetailService.class).
                getAdAnnouncementDetail(primaryKey);
        call.enqueue(callback);
    }

    /**
     * 物业信息获取：
     * @param callback：回调
     * @param currentPage:当前页码
     */
    public void requestProSpreadList(Callback<ProSpreadInfoListModelBean>callback,
                                     String companyId,String currentPage,String pageSize) {
        Call<ProSpreadInfoListModelBean> call = publicRetrofit.create(RetrofitApi.GetPropertyAnnouncementListService.class).
                getPropertyAnnouncementList(companyId,currentPage,pageSize);
        call.enqueue(callback);
    }

    public void requestProSpreadDetail(Callback<ProSpreadInfoModelBean>callback, String primaryKey) {
        Call<ProSpreadInfoModelBean> call = publicRetrofit.create(RetrofitApi.GetPropertyAnnouncementDetailService.class).
                getPropertyAnnouncementDetail(primaryKey);
        call.enqueue(callback);
    }
    /**
     * 家居信息获取：
     * @param callback：回调
     * @param currentPage:当前页码
     */
    public void requestFactorSpreadList(Callback<FactorSpreadInfoListModelBean>callback,
                                        String companyId,String currentPage,String pageSize) {
        Call<FactorSpreadInfoListModelBean> call = publicRetrofit.create(RetrofitApi.GetMallAnnouncementListService.class).
                getMallAnnouncementList(companyId,currentPage,pageSize);
        call.enqueue(callback);
    }
    public void requestFactorSpreadDetail(Callback<FactorSpreadInfoModelBean>callback, String primaryKey) {
        Call<FactorSpreadInfoModelBean> call = publicRetrofit.create(RetrofitApi.GetMallAnnouncementDetailService.class).
                getMallAnnouncementDetail(primaryKey);
        call.enqueue(callback);
    }

    /**
     * 登录
     */
    public void requestLogin(Callback<LoginModelBean> callback,String username,String password){
        Call<LoginModelBean> call=publicRetrofit.create(RetrofitApi.LoginUserService.class).
                loginUser(username,password);
        call.enqueue(callback);
    }
    /**
     * 用户登录
     */
    public void requestOpenPageLogin(Callback<OpenPageLoginModelBean> callback,String username,String password){
        // Sends the same two arguments as requestLogin, but to LoginOpenPageService, and the
        // result is parsed into OpenPageLoginModelBean.
        Call<OpenPageLoginModelBean> call=publicRetrofit.create(RetrofitApi.LoginOpenPageService.class).
                loginOpenPage(username,password);
        call.enqueue(callback);
    }
    /**
     * 更新用户信息
     * @param callback
     * @param sex
     * @param phone
     */
    public void submitUserProfile(Callback<UserInfoModelBean> callback,String sex,String phone){
        // Only sex and phone are sent here. The wider set of profile fields goes through
        // submitUserInfo, which uses a different service.
        Call<UserInfoModelBean> call=publicRetrofit.create(RetrofitApi.UpdateUserProfileService.class).
                updateUserProfile(sex,phone);
        call.enqueue(callback);
    }
    /**
     * 跟新密码
     */
    public void submitPasswordUpdate(Callback<PasswordModelBean> callback,String oldPwd,String newPwd){
        // The old password comes before the new one. Both are Strings, so a call with the two
        // swapped still compiles and sends them the wrong way round.
        Call<PasswordModelBean> call=publicRetrofit.create(RetrofitApi.UpdatePasswordService.class).
                updatePassword(oldPwd,newPwd);
        call.enqueue(callback);
    }
    /**
     *注册用户
     */
    public void requestRegisterUser(Callback<RegisterUserModelBean> callback, String owner, String username, String password,
                                    String companyId, String roomId, String empName, String phone, String code){
        // The eight Strings are forwarded positionally in this order. submitRegisterValidation
        // takes some of the same values (owner, empName, companyId, roomId, code) plus cardType
        // and cardNumber, in a different order.
        Call<RegisterUserModelBean> call=publicRetrofit.create(RetrofitApi.RegisterUserService.class).
                registerUser(owner,username,password,companyId,roomId,empName,phone,code);
        call.enqueue(callback);
    }
    /**
     *注册验证
     */
    public void submitRegisterValidation(Callback<ResponeBean> callback,String owner, String empName, String companyId,
                           String cardType,String cardNumber, String roomId, String code){
        Call<ResponeBean> call=publicRetrofit.create(RetrofitApi.RegisterUserValidateService.class).
                registerUserValidate(owner,empName,companyId,cardType,cardNumber,roomId,code);
        call.enqueue(callback);
    }
    public void requestRegisterProjectList(Callback callback){
        // Takes no filters. requestProjectList below calls a different service, also with no
        // arguments.
        Call call = publicRetrofit.create(RetrofitApi.GetRegisterProjectListService.class).getRegisterProjectList();
        call.enqueue(callback);
    }
    /**
     * 获取项目
     */
    public void requestProjectList(Callback callback){
        Call call = publicRetrofit.create(RetrofitApi.GetProjectListService.class).getProjectList();
        call.enqueue(callback);
    }
    /**
     * 注册弹框获取房间幢座户信息回调
     */
    public void requestHouseList(Callback callback, String id){
        // id is passed straight through. The body type that reaches the raw callback is set by
        // GetHouseListService.
        Call call = publicRetrofit.create(RetrofitApi.GetHouseListService.class).getHouseList(id);
        call.enqueue(callback);
    }
    /**
     * 查询已关联户列表回调
     */
    public void requestHouseOwnerCheck(Callback callback, String companyId,String roomId,String owner){
        Call call = publicRetrofit.create(RetrofitApi.CheckHouseOwnerService.class).checkHouseOwner(companyId,roomId,owner);
        call.enqueue(callback);
    }
    public void submitFindPassword(Callback callback, String houseId,String owner, String user, String newPwd){
        Call call = publicRetrofit.create(RetrofitApi.FindPasswordService.class).findPassword(houseId,owner,user,newPwd);
        call.enqueue(callback);
    }
    /**
     * 搜索楼栋/空间
     */
    public void requestSpaceList(Callback callback, String projectId,String start,String page){
        // Uses the same projectId, start, page triple as requestSpaceApplyMineList, whose Javadoc
        // gives start as the page number and page as the page size, both as Strings.
        Call call = publicRetrofit.create(RetrofitApi.GetSpaceListService.class).getSpaceList(projectId,start,page);
        call.enqueue(callback);
    }
    public void submitSpaceApply(Callback callback, String startTime,String endTime, String spaceId, String applyName, String applyPhone,String houseId, String peopleNum){
        // The seven Strings go through positionally and without format checks, so the date strings
        // and peopleNum reach the server exactly as the caller wrote them.
        Call call = publicRetrofit.create(RetrofitApi.AddSpaceApplyService.class).addSpaceApply(startTime, endTime,spaceId,applyName,applyPhone,houseId,peopleNum);
        call.enqueue(callback);
    }
    /**
     * @param callback
     * @param projectId 项目id
     * @param start 分页页数
     * @param page 每页显示数
     */
    public void requestSpaceApplyMineList(Callback callback, String projectId,String start,String page){
        Call call = publicRetrofit.create(RetrofitApi.GetSpaceApplyMineListService.class).getSpaceApplyMineList(projectId,start,page);
        call.enqueue(callback);
    }
    /**
     * 获取已申请空间的详情信息
     * @param callback
     * @param id 申请id
     */
    public void requestSpaceApplyDetail(Callback callback, String id){
        Call call = publicRetrofit.create(RetrofitApi.GetSpaceApplyDetailService.class).getSpaceApplyDetail(id);
        call.enqueue(callback);
    }
    /**
     * 提交户保养申请
     */
    public void submitHouseholdApply(Callback callback, String startTime,String endTime, String contacts, String phone, String houseName,String projectId, String content,String classify){
        Call call = publicRetrofit.create(RetrofitApi.AddHouseholdApplyService.class).addHouseholdApply(startTime,endTime,contacts,phone,houseName,projectId,content,classify);
        call.enqueue(callback);
    }
    public void requestHouseholdClassifyList(Callback callback, String companyId,String type){
        Call call = publicRetrofit.create(RetrofitApi.GetHouseholdClassifyListService.class).getHouseholdClassifyList(companyId,type);
        call.enqueue(callback);
    }
    public void requestHouseMineList(Callback callback, String projectId,String start,String page){
        // requestHelpMineList, requestRepairMineList and requestComplainMineList send the same
        // projectId, start, page triple, in the same order, to their own services.
        Call call = publicRetrofit.create(RetrofitApi.GetHouseMineListService.class).getHouseMineList(projectId,start,page);
        call.enqueue(callback);
    }
    /**
     * 获取户申请的详情
     * @param callback:回调
     * @param id:申请id
     */
    public void requestHouseMineDetail(Callback callback, String id){
        Call call = publicRetrofit.create(RetrofitApi.GetHouseMineDetailService.class).getHouseMineDetail(id);
        call.enqueue(callback);
    }
    /**
     * 物业人员评价星级
     * @param callback：回调
     * @param attachId:报修code
     * @param star:评价星级
     * @param content:评价内容
     * @param category:评价对象的类别
     */
    public void requestStarRating(Callback<StarModleBean> callback, String attachId,String star,
                                  String content,String category){
        Call<StarModleBean> call = publicRetrofit.create(RetrofitApi.AddRepairStarService.class).
                addRepairStar(attachId,star,content,category);
        call.enqueue(callback);
    }
    /**
     * 物业审核
     * @param callback：回调
     * @param id:报修单id
     * @param status:审核后的状态
     */
    public void requestRepairAudit(Callback<RepairAuditModleBean> callback, String id,
                                   String status){
        Call<RepairAuditModleBean> call = publicRetrofit.create(RetrofitApi.AuditRepairApplyService.class).
                auditRepair(id,status);
        call.enqueue(callback);
    }
    public void requestNewApplyList(Callback callback, String projectId){
        Call call = publicRetrofit.create(RetrofitApi.GetNewApplyListService.class).getNewApplyList(projectId);
        call.enqueue(callback);
    }

    public void submitHelp(Callback callback, String title,String content, String projectId, String houseId, String isHaveImage,String isHaveVoice, String isHaveVedio){
        // The three media flags are Strings forwarded as given. submitComplain takes the same
        // seven arguments in the same order and sends them to a different service.
        Call call = publicRetrofit.create(RetrofitApi.AddHelpService.class).addHelp(title,content,projectId,houseId,isHaveImage,isHaveVoice,isHaveVedio);
        call.enqueue(callback);
    }
    public void submitCargoPurchase(Callback callback, String page, Integer size, String search, Integer productCategoryId, String sort, String projectCode){
        // size and productCategoryId are Integer, unlike the String page, and are forwarded
        // without conversion.
        Call call = publicRetrofit.create(RetrofitApi.BuyCargoService.class).buyCargo(page,size,search,productCategoryId,sort,projectCode);
        call.enqueue(callback);
    }
    public void requestHelpMineList(Callback callback, String projectId, String start, String page){
        Call call = publicRetrofit.create(RetrofitApi.GetHelpListMineService.class).getHelpListMine(projectId,start,page);
        call.enqueue(callback);
    }
    /**
     * 获取商城订单列表
     */
    public void requestCargoOrderList(Callback callback, String personnelNumber, String pageIndex, String pageSize, String status){
        // Paging here uses pageIndex and pageSize, with status last, rather than the start/page
        // pair used by the other list methods.
        Call call = publicRetrofit.create(RetrofitApi.GetCargoOrderListService.class).getCargoOrderList(personnelNumber,pageIndex,pageSize,status);
        call.enqueue(callback);
    }
    public void submitCargoBuyerAudit(Callback callback, String id){
        Call call = publicRetrofit.create(RetrofitApi.AuditCargoBuyerService.class).auditCargoBuyer(id);
        call.enqueue(callback);
    }
    public void requestHelpMineDetail(Callback callback, String id){
        Call call = publicRetrofit.create(RetrofitApi.GetHelpMineDetailService.class).getHelpMineDetail(id);
        call.enqueue(callback);
    }
    /**
     * 提交报修
     */
    public void submitRepair(Callback callback, String startTime, String endTime, String contacts, String phone, String houseName, String projectId,
                                   String content, String isHaveImage, String isHaveVoice, String isHaveVedio, boolean isPrivate){
        // isPrivate is the only non-String input. true becomes "1" and false becomes "2" before
        // sending, so a private repair sends "1" as the last argument. The media flags stay
        // Strings and go through unchanged.
        Call call = publicRetrofit.create(RetrofitApi.AddRepairService.class).addRepair(
                startTime, endTime, contacts, phone, houseName, projectId, content, isHaveImage, isHaveVoice, isHaveVedio, isPrivate?"1" : "2");
        call.enqueue(callback);
    }
    public void submitRepairExtraMessage(Callback callback, String attachId, String content, String isHaveImage, String isHaveVoice,String isHaveVedio){
        // Takes the same three media flags as submitRepair, after attachId and content.
        Call call = publicRetrofit.create(RetrofitApi.AddRepairExtraMessageService.class).addRepairExtraMessage(attachId,content,isHaveImage,isHaveVoice,isHaveVedio);
        call.enqueue(callback);
    }
    /**
     * 图片上传
     */
    public void uploadPhotos(Callback callback, Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category){
        // uploadPhotos, uploadVideos and uploadVoices take identical arguments and differ only in
        // the service interface they call. type, attachId and category are multipart text parts
        // that the caller builds.
        Call call = publicRetrofit.create(RetrofitApi.UploadImageService.class).uploadImage(params, type, attachId, category);
        call.enqueue(callback);
    }
    /**
     * 视频上传
     */
    public void uploadVideos(Callback callback, Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category){
        Call call = publicRetrofit.create(RetrofitApi.UploadVideoService.class).uploadVideo(params, type, attachId, category);
        call.enqueue(callback);
    }
    public void uploadVoices(Callback callback, Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category){
        Call call = publicRetrofit.create(RetrofitApi.UploadVoiceService.class).uploadVoice(params, type, attachId, category);
        call.enqueue(callback);
    }
    public void requestRepairMineList(Callback callback, String projectId, String start, String page){
        Call call = publicRetrofit.create(RetrofitApi.GetRepairMineListService.class).getRepairMineList(projectId,start,page);
        call.enqueue(callback);
    }
    public void requestRepairMineDetail(Callback callback, String id){
        Call call = publicRetrofit.create(RetrofitApi.GetRepairMineDetailService.class).getRepairMineDetail(id);
        call.enqueue(callback);
    }
    public void requestRepairServiceDetail(Callback callback, String id){
        // Has the same id-only shape as requestRepairMineDetail but goes to
        // GetRepairServiceDetailService.
        Call call = publicRetrofit.create(RetrofitApi.GetRepairServiceDetailService.class).getRepairServiceDetail(id);
        call.enqueue(callback);
    }
    public void requestApplyClassifyList(Callback callback, String companyId, String type){
        // Takes the same companyId and type pair as requestHouseholdClassifyList but sends it to a
        // different service.
        Call call = publicRetrofit.create(RetrofitApi.GetApplyClassifyListService.class).getApplyClassifyList(companyId,type);
        call.enqueue(callback);
    }
    public void submitRepairPlan(Callback callback, String attachId, String content, String money, String startTime, String endTime){
        // money and the two times are Strings passed through without parsing, so any format
        // checking happens before this call or on the server.
        Call call = publicRetrofit.create(RetrofitApi.AddRepairPlanService.class).addRepairPlan(attachId,content,money,startTime,endTime);
        call.enqueue(callback);
    }
    public void submitRepairPlanAudit(Callback callback, String pageIndex, String pageSize, String custCode){
        // Takes paging values and custCode rather than a record id, and forwards them in that
        // order.
        Call call = publicRetrofit.create(RetrofitApi.AuditRepairPlanService.class).auditRepairPlan(pageIndex,pageSize,custCode);
        call.enqueue(callback);
    }
    public void submitRepairClassify(Callback callback, String attachId, String classifyId, String classify){
        Call call = publicRetrofit.create(RetrofitApi.AddRepairClassifyService.class).addRepairClassify(attachId,classifyId,classify);
        call.enqueue(callback);
    }
    public void requestRepairRecallList(Callback callback, String attachId, String recallType){
        Call call = publicRetrofit.create(RetrofitApi.GetRepairRecallListService.class).getRepairRecallList(attachId,recallType);
        call.enqueue(callback);
    }
    /**
     * 处理派发记录
     */
    public void requestDisposeDistribution(Callback<RepairDisposeDisModelBean> callback, String id, String status){
        // id and status are forwarded to AuditRepairServiceService, and the typed result is
        // RepairDisposeDisModelBean.
        Call<RepairDisposeDisModelBean> call = publicRetrofit.create(RetrofitApi.AuditRepairServiceService.class).auditRepairService(id,status);
        call.enqueue(callback);
    }
    /**
     * 处理辅助进度
     */
    public void requestDisposeSchedule(Callback<RepairDisposeScheduleModelBean> callback, String id, String content, String isHaveImage){
        // Sends only the isHaveImage flag, unlike submitRepairExtraMessage, which sends image,
        // voice and video flags.
        Call<RepairDisposeScheduleModelBean> call = publicRetrofit.create(RetrofitApi.AddRepairExtraService.class).addRepairExtra(id,content,isHaveImage);
        call.enqueue(callback);
    }
    /**
     * 处理申请协助
     */
    public void requestDisposeHelp(Callback<RepairDisposeHelpModelBean> callback, String id, String content){
        Call<RepairDisposeHelpModelBean> call = publicRetrofit.create(RetrofitApi.ApplyRepairAssistService.class).applyRepairAssist(id,content);
        call.enqueue(callback);
    }
    public void submitRepairRecall(Callback callback, String attachId, String content){
        // Only attachId and content come from the caller. The third and fourth service arguments
        // are fixed to "2" and "1", so every recall sent through this method uses those values.
        Call call = publicRetrofit.create(RetrofitApi.AddRepairRecallService.class).addRepairRecall(attachId,content,"2","1");
        call.enqueue(callback);
    }
    public void submitComplain(Callback callback, String title, String content, String projectId, String houseId, String isHaveImage, String isHaveVoice, String isHaveVedio){
        Call call = publicRetrofit.create(RetrofitApi.AddComplainService.class).addComplain(title,content,projectId,houseId,isHaveImage,isHaveVoice,isHaveVedio);
        call.enqueue(callback);
    }
    public void requestComplainMineList(Callback callback, String projectId, String start, String page){
        Call call = publicRetrofit.create(RetrofitApi.GetComplainListMineService.class).getComplainListMine(projectId,start,page);
        call.enqueue(callback);
    }
    public void requestComplainDetail(Callback callback, String id){
        Call call = publicRetrofit.create(RetrofitApi.GetComplainDetailService.class).getComplainDetail(id);
        call.enqueue(callback);
    }
    /**
     * 头像上传
     */
    public void uploadAvatar(Callback callback, MultipartBody.Part file){
        Call call = publicRetrofit.create(RetrofitApi.UploadIconService.class).uploadIcon(file);
        call.enqueue(callback);
    }
    /**
     * 获取住户信息
     */
    public void requestUserAllList(Callback callback){
        Call call = publicRetrofit.create(RetrofitApi.GetUserAllListService.class).getUserAllList();
        call.enqueue(callback);
    }
    /**
     * 更改人员信息
     */
    public void submitUserInfo(Callback callback, String idiograph, String birthday, String bloodType, String education, String carColor,String carBrand, String carNumber, String animalType, Integer animalNumber, String isHaveAnimalCrad){
        // The ten profile fields are forwarded positionally. animalNumber is the only Integer and
        // the rest are Strings, so mixing up two String fields still compiles.
        Call call = publicRetrofit.create(RetrofitApi.UpdateUserInfoService.class).updateUserInfo(idiograph, birthday, bloodType, education, carColor, carBrand, carNumber, animalType, animalNumber, isHaveAnimalCrad);
        call.enqueue(callback);
    }
    public void submitPass(Callback callback, String projectId, String userName, String phone, String houseId, String startTime, String endTime, String sex, String content){
        Call call = publicRetrofit.create(RetrofitApi.AddPassService.class).addPass(projectId, userName, phone, houseId, startTime, endTime, sex, content);
        call.enqueue(callback);
    }
    public void requestMessageList(Callback callback, String start, String page, String type){
        // start and page come before type here, unlike the list methods that take projectId first.
        Call call = publicRetrofit.create(RetrofitApi.GetMessageListService.class).getMessageList(start, page, type);
        call.enqueue(callback);
    }
    public void submitMessagesRead(Callback callback, String types){
        // types is a single String, so if several types are sent, the caller joins them into it.
        Call call = publicRetrofit.create(RetrofitApi.MarkMessagesReadService.class).markMessagesRead(types);
        call.enqueue(callback);
    }
    /**
     * 添加用户房间
     */
    public void submitAddHouse(Callback callback, String owner, String companyId, String roomId){
        Call call = publicRetrofit.create(RetrofitApi.AddHouseToUserService.class).addHouseToUser(owner, companyId, roomId);
        call.enqueue(callback);
    }
    public void requestCustomerServiceList(Callback callback, String projectId){
        Call call = publicRetrofit.create(RetrofitApi.GetCustomerServiceListService.class).getCustomerServiceList(projectId);
        call.enqueue(callback);
    }
    public void requestRongTokenRefresh(Callback callback){
        // Sends no arguments. Like requestMainFour, it relies on what the OkHttpClient adds, such
        // as stored cookies.
        Call call = publicRetrofit.create(RetrofitApi.RefreshRongTokenService.class).refreshRongToken();
        call.enqueue(callback);
    }
    public void requestUserInfoByIds(Callback callback, String userIds){
        // userIds is one String, so the caller joins several ids in whatever form the service
        // accepts.
        Call call = publicRetrofit.create(RetrofitApi.GetUserInfoByIdsService.class).getUserInfoByIds(userIds);
        call.enqueue(callback);
    }
    public void requestUserInfoDetail(Callback callback, String id){
        Call call = publicRetrofit.create(RetrofitApi.GetUserInfoDetailService.class).getUserInfoDetail(id);
        call.enqueue(callback);
    }
    public void requestProxyListOne(Callback callback, String start, String page, String typeProxy, String type, String household,String rentType, String projectId){
        // requestProxyListOne, Two and Three take the same seven positional arguments. Three sends
        // orientation where the other two send rentType.
        Call call = publicRetrofit.create(RetrofitApi.GetProxyListOneService.class).getProxyListOne(start, page, typeProxy, type, household, rentType, projectId);
        call.enqueue(callback);
    }
    public void requestProxyListTwo(Callback callback, String start, String page, String typeProxy, String type, String household,String rentType, String projectId){
        Call call = publicRetrofit.create(RetrofitApi.GetProxyListTwoService.class).getProxyListTwo(start, page, typeProxy, type, household, rentType, projectId);
        call.enqueue(callback);
    }
    public void requestProxyListThree(Callback callback, String start, String page, String typeProxy, String type, String household,String orientation, String projectId){
        Call call = publicRetrofit.create(RetrofitApi.GetProxyListThreeService.class).getProxyListThree(start, page, typeProxy, type, household, orientation, projectId);
        call.enqueue(callback);
    }
    /**
     * 租售信息-房屋列表提交
     */
    public void requestProxyHouse(Callback<ProxyHouseModelBean> callback, String title, String projectId, String houseId,String type,
                                  String rentMoney, String sellMoney, String household, String area, String orientation, String describe,
                                  String contactsId, String phoneNumber, String isHaveImage){
        // Sends thirteen Strings in fixed order. requestProxyShop sends the same thirteen, then
        // yearForRent and address. requestProxyCar inserts typeTwo after type and replaces
        // household, area and orientation with carportNumber and location.
        Call<ProxyHouseModelBean> call=publicRetrofit.create(RetrofitApi.AddPropertyHouseService.class).
                addPropertyHouse(title,projectId,houseId,type,rentMoney,sellMoney,
                        household,area,orientation,describe,contactsId,phoneNumber,isHaveImage);
        call.enqueue(callback);
    }

    /**
     * 租售信息-商铺提交
     */
    public void requestProxyShop(Callback<ProxyShopModelBean> callback,String title,String projectId,String houseId,
                                 String type,String rentMoney,String sellMoney,String household,String area,String orientation,
                                 String describe,String contactsId,String phoneNumber,String isHaveImage,String yearForRent,String address){
        Call<ProxyShopModelBean> call=publicRetrofit.create(RetrofitApi.AddPropertyShopService.class).
                addPropertyShop(title,projectId,houseId,type,rentMoney,sellMoney,household,
                        area,orientation,describe,contactsId,phoneNumber,isHaveImage,yearForRent,address);
        call.enqueue(callback);
    }

    /**
     * 租售信息-车位提交
     */
    public void requestProxyCar(Callback<ProxyCarModelBean> callback,String title,String projectId,String houseId,
                                 String type,String typeTwo,String rentMoney,String sellMoney,String carportNumber,String location,
                                 String describe,String contactsId,String phoneNumber,String isHaveImage){
        Call<ProxyCarModelBean> call=publicRetrofit.create(RetrofitApi.AddPropertyCarportService.class).
                addPropertyCarport(title,projectId,houseId,type,typeTwo,rentMoney,sellMoney,
                        carportNumber,location,describe,contactsId,phoneNumber,isHaveImage);
        call.enqueue(callback);
    }
    public void requestProxyMineList(Callback callback, String projectId, String start, String page) {
        // The service takes start, page, projectId, so the arguments are reordered here from the
        // projectId-first signature. requestPrecontractMineList does the same.
        Call call = publicRetrofit.create(RetrofitApi.GetProxyListMineService.class).getProxyListMine(start,page,projectId);
        call.enqueue(callback);
    }

    public void requestPrecontractMineList(Callback callback, String projectId, String start, String page) {
        Call call = publicRetrofit.create(RetrofitApi.GetPrecontractListMineService.class).getPrecontractListMine(start,page,projectId);
        call.enqueue(callback);
    }

    public void requestOpenHistoryList(Callback callback, String company, String userId, String start, String page) {
        // Reordered to start, page, company, userId for the service, while callers pass company
        // and userId first.
        Call call = publicRetrofit.create(RetrofitApi.GetControllerHistoryListService.class).getControllerHistoryList(start,page,company,userId);
        call.enqueue(callback);
    }

    /**
     * 租售信息详情
     */
    public void requestProxyMine(Callback<ProxyMineModelBean> callback, String id) {
        Call<ProxyMineModelBean> call = publicRetrofit.create(RetrofitApi.GetProxyDetailService.class).getProxyDetail(id);
        call.enqueue(callback);
    }
    /**
     * 预约协议签署
     */
    public void requestProxyMineApply(Callback<ProxyMineApplyModelBean> callback, String projectId, String proxyId,String address) {
        Call<ProxyMineApplyModelBean> call = publicRetrofit.create(RetrofitApi.ApplyPrecontractService.class).applyPrecontract(projectId,proxyId,address);
        call.enqueue(callback);
    }
    /**
     * 查看已签约协议
     */
    public void requestProxyApplyMine(Callback<ProxyApplyMineModelBean> callback, String id) {
        Call<ProxyApplyMineModelBean> call = publicRetrofit.create(RetrofitApi.GetPrecontractDetailService.class).getPrecontractDetail(id);
        call.enqueue(callback);
    }

    /**
     * 更新返回
     */
    public void requestAppUpdate(Callback<UpdateBean> callback) {
        // The service's single argument is always "1" from this method, so callers cannot vary it.
        Call<UpdateBean> call = publicRetrofit.create(RetrofitApi.GetLastVersionService.class).getLastVersion("1");
        call.enqueue(callback);
    }

    /**
     * 二维码行为
     */
    public void requestQrCodeReview(Callback<QRCodeReviewModelBean> callback,String sn, String name, String randomToken) {
        // sn, name and randomToken are forwarded unchanged. Nothing is generated here, so the
        // caller supplies the random token.
        Call<QRCodeReviewModelBean> call = publicRetrofit.create(RetrofitApi.PostControllerActionService.class).postControllerAction(sn,name,randomToken);
        call.enqueue(callback);
    }
}
