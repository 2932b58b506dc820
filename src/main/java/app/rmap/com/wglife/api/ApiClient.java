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

    public static int TYPE_FIRST = 1;
    public static int TYPE_SECOND = 2;
    public static int TYPE_THIRD = 3;
    //列表加载类型的其他写法：初次加载、刷新、加载更多
    public static int TYPE_1 = TYPE_FIRST, TYPE_2 = TYPE_SECOND, TYPE_3 = TYPE_THIRD;
    public static int LOAD_INIT = TYPE_FIRST, LOAD_INITIAL = TYPE_FIRST, LOAD_REFRESH = TYPE_SECOND, LOAD_MORE = TYPE_THIRD;
    public static int TYPE_INIT = TYPE_FIRST, TYPE_REFRESH = TYPE_SECOND, TYPE_LOAD_MORE = TYPE_THIRD;

    Retrofit publicRetrofit;

    private static class Holder {
        public static ApiClient INSTANCE = new ApiClient();
    }

    public static ApiClient getInstance() {
        return Holder.INSTANCE;
    }

    //系统属性 wglife.server（如 http://127.0.0.1:8866）设置时，把地址里写死的服务器（scheme+主机+端口）换成它；未设置时原样返回
    public static String server(String url) {
        String host = System.getProperty("wglife.server");
        if (host == null || url == null) return url;
        return url.replaceAll("https?://(www\\.community-service\\.example|192\\.168\\.1\\.122:8080|203\\.0\\.113\\.\\d+(:\\d+)?)", host.replaceAll("/+$", ""));
    }

    Retrofit lanRetrofit;
    private ApiClient(){
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(7676, TimeUnit.MILLISECONDS)//读取超时
                .connectTimeout(7676, TimeUnit.MILLISECONDS)//连接超时
                .cookieJar(new MemoryCookieJar())
                .build();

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
        lanRetrofit = new Retrofit.Builder()
                .baseUrl(server("http://192.168.1.122:8080/jsyec/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClientLan)
                .build();
    }

    public Retrofit getRetrofit() {
        return publicRetrofit;
    }

    public Retrofit getLanRetrofit() {
        return lanRetrofit;
    }


    public void requestAllPosts(Callback callback) {
        Call call = publicRetrofit.create(RetrofitApi.GetAllPostsService.class).getAllPosts();
        call.enqueue(callback);
    }

    public void requestAccountLogin(Callback callback, String account, String projectCode) {
        Call call = publicRetrofit.create(RetrofitApi.LoginAccountService.class).loginAccount(account, projectCode);
        call.enqueue(callback);
    }

    public void uploadAccountIcon(Callback callback, MultipartBody.Part file, RequestBody accountCode) {
        Call call = publicRetrofit.create(RetrofitApi.UploadAccountIconService.class).uploadAccountIcon(file, accountCode);
        call.enqueue(callback);
    }

    /**
     * 上传图片（带类型）
     */
    public void uploadImages(Callback callback, Map<String, RequestBody> params, RequestBody accountCode, RequestBody imgType) {
        Call call = publicRetrofit.create(RetrofitApi.UploadImageWithCategoryService.class).uploadImageWithCategory(params, accountCode, imgType);
        call.enqueue(callback);
    }

    /**
     * 上传报修记录（含图片）
     */
    public void uploadRepairRecord(Callback callback, Map<String, RequestBody> params, RequestBody propertyCode, RequestBody remark, RequestBody phone, RequestBody applyOpenid, RequestBody ownerAddr, RequestBody applyName, RequestBody accuse) {
        Call call = publicRetrofit.create(RetrofitApi.AddRepairWithImagesService.class).addRepairWithImages(params, propertyCode, remark, phone, applyOpenid, ownerAddr, applyName, accuse);
        call.enqueue(callback);
    }

    public void requestThirdAnnouncementBanner(Callback callback, String accountCode, String projectCode) {
        Call call = publicRetrofit.create(RetrofitApi.GetThirdAnnouncementBannerService.class).getThirdAnnouncementBanner(accountCode, projectCode);
        call.enqueue(callback);
    }

    public void requestHotShopList(Callback callback) {
        Call call = publicRetrofit.create(RetrofitApi.GetHotShopListService.class).getHotShopList(null);
        call.enqueue(callback);
    }

    /**
     * 主页信息获取
     * @param callback
     */
    public void requestMainOne(Callback<MainOneFragmentModelBean> callback, String projectCode){
        Call<MainOneFragmentModelBean> call=publicRetrofit.create(RetrofitApi.GetAllAnnouncementListService.class).getAllAnnouncementList(projectCode);
        call.enqueue(callback);
    }

    /**
     * 获取未读消息数量
     * @param callback
     */
    public void requestMainFour(Callback<MainFourFragmentModelBean> callback){
        Call<MainFourFragmentModelBean> call=publicRetrofit.create(RetrofitApi.GetUnreadMessagesService.class).getUnreadMessages();
        call.enqueue(callback);
    }

    /**
     * 信息获取：
     * @param callback：回调
     * @param userCode:用户编号
     */
    public void requestAnnouncementList(Callback<AnnInfoListModelBean>callback,
                                        String classifiedCode,String userCode,String projectCode) {
        Call<AnnInfoListModelBean> call = publicRetrofit.create(RetrofitApi.GetAdAnnouncementListService.class).
                getAdAnnouncementList(classifiedCode,userCode,projectCode);
        call.enqueue(callback);
    }

    public void requestAnnouncementDetail(Callback<AnnInfoModelBean>callback, String code) {
        Call<AnnInfoModelBean> call = publicRetrofit.create(RetrofitApi.GetAdAnnouncementDetailService.class).
                getAdAnnouncementDetail(code);
        call.enqueue(callback);
    }

    /**
     * 物业信息获取：
     * @param callback：回调
     * @param userCode:用户编号
     */
    public void requestProSpreadList(Callback<ProSpreadInfoListModelBean>callback,
                                     String classifiedCode,String userCode,String projectCode) {
        Call<ProSpreadInfoListModelBean> call = publicRetrofit.create(RetrofitApi.GetPropertyAnnouncementListService.class).
                getPropertyAnnouncementList(classifiedCode,userCode,projectCode);
        call.enqueue(callback);
    }

    public void requestProSpreadDetail(Callback<ProSpreadInfoModelBean>callback, String code) {
        Call<ProSpreadInfoModelBean> call = publicRetrofit.create(RetrofitApi.GetPropertyAnnouncementDetailService.class).
                getPropertyAnnouncementDetail(code);
        call.enqueue(callback);
    }
    /**
     * 家居信息获取：
     * @param callback：回调
     * @param userCode:用户编号
     */
    public void requestFactorSpreadList(Callback<FactorSpreadInfoListModelBean>callback,
                                        String classifiedCode,String userCode,String projectCode) {
        Call<FactorSpreadInfoListModelBean> call = publicRetrofit.create(RetrofitApi.GetMallAnnouncementListService.class).
                getMallAnnouncementList(classifiedCode,userCode,projectCode);
        call.enqueue(callback);
    }
    public void requestFactorSpreadDetail(Callback<FactorSpreadInfoModelBean>callback, String code) {
        Call<FactorSpreadInfoModelBean> call = publicRetrofit.create(RetrofitApi.GetMallAnnouncementDetailService.class).
                getMallAnnouncementDetail(code);
        call.enqueue(callback);
    }

    /**
     * 登录
     */
    public void requestLogin(Callback<LoginModelBean> callback,String accountCode,String projectCode){
        Call<LoginModelBean> call=publicRetrofit.create(RetrofitApi.LoginUserService.class).
                loginUser(accountCode,projectCode);
        call.enqueue(callback);
    }
    /**
     * 用户登录
     */
    public void requestOpenPageLogin(Callback<OpenPageLoginModelBean> callback,String accountCode,String projectCode){
        Call<OpenPageLoginModelBean> call=publicRetrofit.create(RetrofitApi.LoginOpenPageService.class).
                loginOpenPage(accountCode,projectCode);
        call.enqueue(callback);
    }
    /**
     * 更新用户信息
     * @param callback
     * @param userInfo
     * @param projectCode
     */
    public void submitUserProfile(Callback<UserInfoModelBean> callback,String userInfo,String projectCode){
        Call<UserInfoModelBean> call=publicRetrofit.create(RetrofitApi.UpdateUserProfileService.class).
                updateUserProfile(userInfo,projectCode);
        call.enqueue(callback);
    }
    /**
     * 跟新密码
     */
    public void submitPasswordUpdate(Callback<PasswordModelBean> callback,String userInfo,String projectCode){
        Call<PasswordModelBean> call=publicRetrofit.create(RetrofitApi.UpdatePasswordService.class).
                updatePassword(userInfo,projectCode);
        call.enqueue(callback);
    }
    /**
     *注册用户
     */
    public void requestRegisterUser(Callback<RegisterUserModelBean> callback, String phone, String code, String name,
                                    String isEncode, String projectCode, String ids, String blockIds, String unitIds){
        Call<RegisterUserModelBean> call=publicRetrofit.create(RetrofitApi.RegisterUserService.class).
                registerUser(phone,code,name,isEncode,projectCode,ids,blockIds,unitIds);
        call.enqueue(callback);
    }
    /**
     *注册验证
     */
    public void submitRegisterValidation(Callback<ResponeBean> callback,String accountCode, String code, String isValidate,
                           String projectCode,String accountCode1, String signatureCode, String signatureName){
        Call<ResponeBean> call=publicRetrofit.create(RetrofitApi.RegisterUserValidateService.class).
                registerUserValidate(accountCode,code,isValidate,projectCode,accountCode1,signatureCode,signatureName);
        call.enqueue(callback);
    }
    public void requestRegisterProjectList(Callback callback){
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
        Call call = publicRetrofit.create(RetrofitApi.GetHouseListService.class).getHouseList(id);
        call.enqueue(callback);
    }
    /**
     * 查询已关联户列表回调
     */
    public void requestHouseOwnerCheck(Callback callback, String vin,String accountCode,String projectCode){
        Call call = publicRetrofit.create(RetrofitApi.CheckHouseOwnerService.class).checkHouseOwner(vin,accountCode,projectCode);
        call.enqueue(callback);
    }
    public void submitFindPassword(Callback callback, String vin,String projectCode, String Code, String name){
        Call call = publicRetrofit.create(RetrofitApi.FindPasswordService.class).findPassword(vin,projectCode,Code,name);
        call.enqueue(callback);
    }
    /**
     * 搜索楼栋/空间
     */
    public void requestSpaceList(Callback callback, String vin,String pageSize,String personalCode){
        Call call = publicRetrofit.create(RetrofitApi.GetSpaceListService.class).getSpaceList(vin,pageSize,personalCode);
        call.enqueue(callback);
    }
    public void submitSpaceApply(Callback callback, String spaceCode,String typeTag, String itemsCode, String maintainEdate, String typeCode,String remark, String projectCode){
        Call call = publicRetrofit.create(RetrofitApi.AddSpaceApplyService.class).addSpaceApply(spaceCode, typeTag,itemsCode,maintainEdate,typeCode,remark,projectCode);
        call.enqueue(callback);
    }
    /**
     * @param callback
     * @param page 分页页数
     * @param pageSize 每页显示数
     * @param personCode 用户code
     */
    public void requestSpaceApplyMineList(Callback callback, String page,String pageSize,String personCode){
        Call call = publicRetrofit.create(RetrofitApi.GetSpaceApplyMineListService.class).getSpaceApplyMineList(page,pageSize,personCode);
        call.enqueue(callback);
    }
    /**
     * 获取已申请保养记录表的详情信息
     * @param callback
     * @param permitCode 授权编码
     */
    public void requestSpaceApplyDetail(Callback callback, String permitCode){
        Call call = publicRetrofit.create(RetrofitApi.GetSpaceApplyDetailService.class).getSpaceApplyDetail(permitCode);
        call.enqueue(callback);
    }
    /**
     * 提交户保养申请
     */
    public void submitHouseholdApply(Callback callback, String applyType,String categoryCode, String codes, String photos, String phone,String openId, String projectCode,String remark){
        Call call = publicRetrofit.create(RetrofitApi.AddHouseholdApplyService.class).addHouseholdApply(applyType,categoryCode,codes,photos,phone,openId,projectCode,remark);
        call.enqueue(callback);
    }
    public void requestHouseholdClassifyList(Callback callback, String code,String custCode){
        Call call = publicRetrofit.create(RetrofitApi.GetHouseholdClassifyListService.class).getHouseholdClassifyList(code,custCode);
        call.enqueue(callback);
    }
    public void requestHouseMineList(Callback callback, String custCode,String openId,String pageSize){
        Call call = publicRetrofit.create(RetrofitApi.GetHouseMineListService.class).getHouseMineList(custCode,openId,pageSize);
        call.enqueue(callback);
    }
    /**
     * 获取户申请的详情
     * @param callback:回调
     * @param applyId:申请id
     */
    public void requestHouseMineDetail(Callback callback, String applyId){
        Call call = publicRetrofit.create(RetrofitApi.GetHouseMineDetailService.class).getHouseMineDetail(applyId);
        call.enqueue(callback);
    }
    /**
     * 物业人员评价星级
     * @param callback：回调
     * @param fixCode:报修code
     * @param helpCode:配对提交回调的编号用以核查
     * @param name:提交人
     * @param starNumber:评价星级
     */
    public void requestStarRating(Callback<StarModleBean> callback, String fixCode,String helpCode,
                                  String name,String starNumber){
        Call<StarModleBean> call = publicRetrofit.create(RetrofitApi.AddRepairStarService.class).
                addRepairStar(fixCode,helpCode,name,starNumber);
        call.enqueue(callback);
    }
    /**
     * 物业审核
     * @param callback：回调
     * @param applyCode:提交/签名返回值
     * @param terminateCode:判定是否忽略
     */
    public void requestRepairAudit(Callback<RepairAuditModleBean> callback, String applyCode,
                                   String terminateCode){
        Call<RepairAuditModleBean> call = publicRetrofit.create(RetrofitApi.AuditRepairApplyService.class).
                auditRepair(applyCode,terminateCode);
        call.enqueue(callback);
    }
    public void requestNewApplyList(Callback callback, String code){
        Call call = publicRetrofit.create(RetrofitApi.GetNewApplyListService.class).getNewApplyList(code);
        call.enqueue(callback);
    }

    public void submitHelp(Callback callback, String applyCode,String categoryCode, String codes, String maintainEdate, String typeCode,String remark, String projectCode){
        Call call = publicRetrofit.create(RetrofitApi.AddHelpService.class).addHelp(applyCode,categoryCode,codes,maintainEdate,typeCode,remark,projectCode);
        call.enqueue(callback);
    }
    public void submitCargoPurchase(Callback callback, String page, Integer size, String search, Integer productCategoryId, String sort, String projectCode){
        Call call = publicRetrofit.create(RetrofitApi.BuyCargoService.class).buyCargo(page,size,search,productCategoryId,sort,projectCode);
        call.enqueue(callback);
    }
    public void requestHelpMineList(Callback callback, String pageIndex, String pageSize, String personnelNumber){
        Call call = publicRetrofit.create(RetrofitApi.GetHelpListMineService.class).getHelpListMine(pageIndex,pageSize,personnelNumber);
        call.enqueue(callback);
    }
    /**
     * 获取商城订单列表
     */
    public void requestCargoOrderList(Callback callback, String personnelNumber, String pageIndex, String pageSize, String status){
        Call call = publicRetrofit.create(RetrofitApi.GetCargoOrderListService.class).getCargoOrderList(personnelNumber,pageIndex,pageSize,status);
        call.enqueue(callback);
    }
    public void submitCargoBuyerAudit(Callback callback, String id){
        Call call = publicRetrofit.create(RetrofitApi.AuditCargoBuyerService.class).auditCargoBuyer(id);
        call.enqueue(callback);
    }
    public void requestHelpMineDetail(Callback callback, String orderCode){
        Call call = publicRetrofit.create(RetrofitApi.GetHelpMineDetailService.class).getHelpMineDetail(orderCode);
        call.enqueue(callback);
    }
    /**
     * 提交报修
     */
    public void submitRepair(Callback callback, String phone, String genericSpaceCode, String customerCode, String itemsCode, String repairTypeCode, String repairMainItemCode,
                                   String typeCode, String remark, String buildingId, String unitId, boolean aih){
        Call call = publicRetrofit.create(RetrofitApi.AddRepairService.class).addRepair(
                phone, genericSpaceCode, customerCode, itemsCode, repairTypeCode, repairMainItemCode, typeCode, remark, buildingId, unitId, aih?"1" : "2");
        call.enqueue(callback);
    }
    public void submitRepairExtraMessage(Callback callback, String repairCode, String genericCode, String item, String isRead,String followUpCode){
        Call call = publicRetrofit.create(RetrofitApi.AddRepairExtraMessageService.class).addRepairExtraMessage(repairCode,genericCode,item,isRead,followUpCode);
        call.enqueue(callback);
    }
    /**
     * 图片上传
     */
    public void uploadPhotos(Callback callback, Map<String, RequestBody> params, RequestBody codes, RequestBody openId, RequestBody projectCode){
        Call call = publicRetrofit.create(RetrofitApi.UploadImageService.class).uploadImage(params, codes, openId, projectCode);
        call.enqueue(callback);
    }
    /**
     * 视频上传
     */
    public void uploadVideos(Callback callback, Map<String, RequestBody> params, RequestBody codes, RequestBody openId, RequestBody projectCode){
        Call call = publicRetrofit.create(RetrofitApi.UploadVideoService.class).uploadVideo(params, codes, openId, projectCode);
        call.enqueue(callback);
    }
    public void uploadVoices(Callback callback, Map<String, RequestBody> params, RequestBody codes, RequestBody openId, RequestBody projectCode){
        Call call = publicRetrofit.create(RetrofitApi.UploadVoiceService.class).uploadVoice(params, codes, openId, projectCode);
        call.enqueue(callback);
    }
    public void requestRepairMineList(Callback callback, String personnelCode, String state, String projectCode){
        Call call = publicRetrofit.create(RetrofitApi.GetRepairMineListService.class).getRepairMineList(personnelCode,state,projectCode);
        call.enqueue(callback);
    }
    public void requestRepairMineDetail(Callback callback, String propertyId){
        Call call = publicRetrofit.create(RetrofitApi.GetRepairMineDetailService.class).getRepairMineDetail(propertyId);
        call.enqueue(callback);
    }
    public void requestRepairServiceDetail(Callback callback, String id){
        Call call = publicRetrofit.create(RetrofitApi.GetRepairServiceDetailService.class).getRepairServiceDetail(id);
        call.enqueue(callback);
    }
    public void requestApplyClassifyList(Callback callback, String custName, String pageSize){
        Call call = publicRetrofit.create(RetrofitApi.GetApplyClassifyListService.class).getApplyClassifyList(custName,pageSize);
        call.enqueue(callback);
    }
    public void submitRepairPlan(Callback callback, String custCode, String type, String taskCode, String remark, String OpenId){
        Call call = publicRetrofit.create(RetrofitApi.AddRepairPlanService.class).addRepairPlan(custCode,type,taskCode,remark,OpenId);
        call.enqueue(callback);
    }
    public void submitRepairPlanAudit(Callback callback, String pageIndex, String pageSize, String custCode){
        Call call = publicRetrofit.create(RetrofitApi.AuditRepairPlanService.class).auditRepairPlan(pageIndex,pageSize,custCode);
        call.enqueue(callback);
    }
    public void submitRepairClassify(Callback callback, String pageIndex, String pageSize, String genericCode){
        Call call = publicRetrofit.create(RetrofitApi.AddRepairClassifyService.class).addRepairClassify(pageIndex,pageSize,genericCode);
        call.enqueue(callback);
    }
    public void requestRepairRecallList(Callback callback, String auditApplyCode, String propertyCode){
        Call call = publicRetrofit.create(RetrofitApi.GetRepairRecallListService.class).getRepairRecallList(auditApplyCode,propertyCode);
        call.enqueue(callback);
    }
    /**
     * 处理派发记录
     */
    public void requestDisposeDistribution(Callback<RepairDisposeDisModelBean> callback, String repairServiceCode, String status){
        Call<RepairDisposeDisModelBean> call = publicRetrofit.create(RetrofitApi.AuditRepairServiceService.class).auditRepairService(repairServiceCode,status);
        call.enqueue(callback);
    }
    /**
     * 处理辅助进度
     */
    public void requestDisposeSchedule(Callback<RepairDisposeScheduleModelBean> callback, String repairCode, String remark, String remindCode){
        Call<RepairDisposeScheduleModelBean> call = publicRetrofit.create(RetrofitApi.AddRepairExtraService.class).addRepairExtra(repairCode,remark,remindCode);
        call.enqueue(callback);
    }
    /**
     * 处理申请协助
     */
    public void requestDisposeHelp(Callback<RepairDisposeHelpModelBean> callback, String maintenanceCode, String repairStageCode){
        Call<RepairDisposeHelpModelBean> call = publicRetrofit.create(RetrofitApi.ApplyRepairAssistService.class).applyRepairAssist(maintenanceCode,repairStageCode);
        call.enqueue(callback);
    }
    public void submitRepairRecall(Callback callback, String custCode, String fixCode){
        Call call = publicRetrofit.create(RetrofitApi.AddRepairRecallService.class).addRepairRecall(custCode,fixCode,"2","1");
        call.enqueue(callback);
    }
    public void submitComplain(Callback callback, String personnelCode, String spaceCode, String customerCode, String remark, String classificationCode, String typeCode, String productCategoryCode){
        Call call = publicRetrofit.create(RetrofitApi.AddComplainService.class).addComplain(personnelCode,spaceCode,customerCode,remark,classificationCode,typeCode,productCategoryCode);
        call.enqueue(callback);
    }
    public void requestComplainMineList(Callback callback, String pageIndex, String pageSize, String personnelNumber){
        Call call = publicRetrofit.create(RetrofitApi.GetComplainListMineService.class).getComplainListMine(pageIndex,pageSize,personnelNumber);
        call.enqueue(callback);
    }
    public void requestComplainDetail(Callback callback, String code){
        Call call = publicRetrofit.create(RetrofitApi.GetComplainDetailService.class).getComplainDetail(code);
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
    public void submitUserInfo(Callback callback, String headImg, String nickName, String realName, String vin, String ctfId,String remark, String age, String sex, Integer status, String id){
        Call call = publicRetrofit.create(RetrofitApi.UpdateUserInfoService.class).updateUserInfo(headImg, nickName, realName, vin, ctfId, remark, age, sex, status, id);
        call.enqueue(callback);
    }
    public void submitPass(Callback callback, String codes, String name, String newVin, String newPhone, String oldVin, String oldPhone, String projectCode, String code){
        Call call = publicRetrofit.create(RetrofitApi.AddPassService.class).addPass(codes, name, newVin, newPhone, oldVin, oldPhone, projectCode, code);
        call.enqueue(callback);
    }
    public void requestMessageList(Callback callback, String propertyCode, String titleCode, String loginCode){
        Call call = publicRetrofit.create(RetrofitApi.GetMessageListService.class).getMessageList(propertyCode, titleCode, loginCode);
        call.enqueue(callback);
    }
    public void submitMessagesRead(Callback callback, String msgType){
        Call call = publicRetrofit.create(RetrofitApi.MarkMessagesReadService.class).markMessagesRead(msgType);
        call.enqueue(callback);
    }
    /**
     * 添加用户房间
     */
    public void submitAddHouse(Callback callback, String repairNumber, String code, String appKind){
        Call call = publicRetrofit.create(RetrofitApi.AddHouseToUserService.class).addHouseToUser(repairNumber, code, appKind);
        call.enqueue(callback);
    }
    public void requestCustomerServiceList(Callback callback, String propertyCode){
        Call call = publicRetrofit.create(RetrofitApi.GetCustomerServiceListService.class).getCustomerServiceList(propertyCode);
        call.enqueue(callback);
    }
    public void requestRongTokenRefresh(Callback callback){
        Call call = publicRetrofit.create(RetrofitApi.RefreshRongTokenService.class).refreshRongToken();
        call.enqueue(callback);
    }
    public void requestUserInfoByIds(Callback callback, String msgType){
        Call call = publicRetrofit.create(RetrofitApi.GetUserInfoByIdsService.class).getUserInfoByIds(msgType);
        call.enqueue(callback);
    }
    public void requestUserInfoDetail(Callback callback, String codes){
        Call call = publicRetrofit.create(RetrofitApi.GetUserInfoDetailService.class).getUserInfoDetail(codes);
        call.enqueue(callback);
    }
    public void requestProxyListOne(Callback callback, String itemsCode, String typeCode, String serviceLife, String indoorAcreage, String outdoorAcreage,String propertyCode, String code){
        Call call = publicRetrofit.create(RetrofitApi.GetProxyListOneService.class).getProxyListOne(itemsCode, typeCode, serviceLife, indoorAcreage, outdoorAcreage, propertyCode, code);
        call.enqueue(callback);
    }
    public void requestProxyListTwo(Callback callback, String itemsCode, String typeCode, String shopCode, String baoXiaoCard, String prePrice,String propertyCode, String code){
        Call call = publicRetrofit.create(RetrofitApi.GetProxyListTwoService.class).getProxyListTwo(itemsCode, typeCode, shopCode, baoXiaoCard, prePrice, propertyCode, code);
        call.enqueue(callback);
    }
    public void requestProxyListThree(Callback callback, String itemsCode, String typeCode, String outdoorSpaceCode, String indoorSpaceCode, String parkingSpaceCode,String propertyCode, String code){
        Call call = publicRetrofit.create(RetrofitApi.GetProxyListThreeService.class).getProxyListThree(itemsCode, typeCode, outdoorSpaceCode, indoorSpaceCode, parkingSpaceCode, propertyCode, code);
        call.enqueue(callback);
    }
    /**
     * 租售信息-房屋列表提交
     */
    public void requestProxyHouse(Callback<ProxyHouseModelBean> callback, String applyCode, String applyName, String classificationName,String habitationCode,
                                  String propertyCode, String remark, String sortNo, String status, String sellPhone, String sellPrice,
                                  String sellVin, String openId, String latitude){
        Call<ProxyHouseModelBean> call=publicRetrofit.create(RetrofitApi.AddPropertyHouseService.class).
                addPropertyHouse(applyCode,applyName,classificationName,habitationCode,propertyCode,remark,
                        sortNo,status,sellPhone,sellPrice,sellVin,openId,latitude);
        call.enqueue(callback);
    }

    /**
     * 租售信息-商铺提交
     */
    public void requestProxyShop(Callback<ProxyShopModelBean> callback,String applyCode,String applyName,String classificationCode,
                                 String habitationCode,String propertyCode,String remark,String sortNo,String status,String sellPhone,
                                 String sellPrice,String sellVin,String openId,String latitude,String startTime,String endTime){
        Call<ProxyShopModelBean> call=publicRetrofit.create(RetrofitApi.AddPropertyShopService.class).
                addPropertyShop(applyCode,applyName,classificationCode,habitationCode,propertyCode,remark,sortNo,
                        status,sellPhone,sellPrice,sellVin,openId,latitude,startTime,endTime);
        call.enqueue(callback);
    }

    /**
     * 租售信息-车位提交
     */
    public void requestProxyCar(Callback<ProxyCarModelBean> callback,String applyCode,String applyName,String classification,
                                 String habitationCode,String propertyCode,String remark,String sortNo,String status,String sellPhone,
                                 String sellPrice,String sellVin,String openId,String latitude){
        Call<ProxyCarModelBean> call=publicRetrofit.create(RetrofitApi.AddPropertyCarportService.class).
                addPropertyCarport(applyCode,applyName,classification,habitationCode,propertyCode,remark,sortNo,
                        status,sellPhone,sellPrice,sellVin,openId,latitude);
        call.enqueue(callback);
    }
    public void requestProxyMineList(Callback callback, String code, String serviceCode, String property) {
        Call call = publicRetrofit.create(RetrofitApi.GetProxyListMineService.class).getProxyListMine(serviceCode,property,code);
        call.enqueue(callback);
    }

    public void requestPrecontractMineList(Callback callback, String code, String serviceCode, String property) {
        Call call = publicRetrofit.create(RetrofitApi.GetPrecontractListMineService.class).getPrecontractListMine(serviceCode,property,code);
        call.enqueue(callback);
    }

    public void requestOpenHistoryList(Callback callback, String code, String serviceCode, String property, String content) {
        Call call = publicRetrofit.create(RetrofitApi.GetControllerHistoryListService.class).getControllerHistoryList(property,content,code,serviceCode);
        call.enqueue(callback);
    }

    /**
     * 家政详情
     */
    public void requestProxyMine(Callback<ProxyMineModelBean> callback, String code) {
        Call<ProxyMineModelBean> call = publicRetrofit.create(RetrofitApi.GetProxyDetailService.class).getProxyDetail(code);
        call.enqueue(callback);
    }
    /**
     * 预约协议签署
     */
    public void requestProxyMineApply(Callback<ProxyMineApplyModelBean> callback, String applyName, String houseCode,String applyAddr) {
        Call<ProxyMineApplyModelBean> call = publicRetrofit.create(RetrofitApi.ApplyPrecontractService.class).applyPrecontract(applyName,houseCode,applyAddr);
        call.enqueue(callback);
    }
    /**
     * 查看已签约协议
     */
    public void requestProxyApplyMine(Callback<ProxyApplyMineModelBean> callback, String openId) {
        Call<ProxyApplyMineModelBean> call = publicRetrofit.create(RetrofitApi.GetPrecontractDetailService.class).getPrecontractDetail(openId);
        call.enqueue(callback);
    }

    /**
     * 更新返回
     */
    public void requestAppUpdate(Callback<UpdateBean> callback) {
        Call<UpdateBean> call = publicRetrofit.create(RetrofitApi.GetLastVersionService.class).getLastVersion("1");
        call.enqueue(callback);
    }

    /**
     * 二维码行为
     */
    public void requestQrCodeReview(Callback<QRCodeReviewModelBean> callback,String code, String controlCode, String ctfId) {
        Call<QRCodeReviewModelBean> call = publicRetrofit.create(RetrofitApi.PostControllerActionService.class).postControllerAction(code,controlCode,ctfId);
        call.enqueue(callback);
    }
}
