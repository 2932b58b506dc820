package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.RepairModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.presenter.RepairPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairSubmitModel {
    RepairPresenter view;

    public RepairSubmitModel(RepairPresenter view) {
        this.view = view;
    }

    public void submitRepair(String type, String property_no,
                             String repair_building, String repair_address,
                             String repair_number, String repair_description,
                             String boolean_face, String face_time,
                             String order_source, String importance,
                             boolean isHaveOther) {
        ApiClient.getInstance().submitRepair(new Callback<RepairModelBean>() {
            @Override
            public void onResponse(Call<RepairModelBean> call, Response<RepairModelBean> response) {
                RepairModelBean repairModelBean = response.body();
                if (repairModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        repairModelBean = gson.fromJson(response.errorBody().string(), RepairModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (repairModelBean == null) {
                        view.cancelRepair();
                        return;
                    }
                }
                view.submitRepair(repairModelBean);
            }

            @Override
            public void onFailure(Call<RepairModelBean> call, Throwable t) {
                view.cancelRepair();
            }
        }, type, property_no, repair_building, repair_address,
                repair_number, repair_description,
                boolean_face, face_time, order_source, importance, isHaveOther);


    }

    public void submitRepairBasic(String user_id, String status, String pass_reason , String order_id, String urgentRepair) {
        ApiClient.getInstance().submitRepairExtraMessage(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean repairModelBean = response.body();
                if (repairModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        repairModelBean = gson.fromJson(response.errorBody().string(), ResponeBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (repairModelBean == null) {
                        view.cancelRepair();
                        return;
                    }
                }
                view.onSubmitResponse(repairModelBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                view.cancelRepair();
            }
        }, user_id, status, pass_reason, order_id, urgentRepair);


    }

    public void uploadImages(Map<String, RequestBody> f, RequestBody sign, RequestBody order_id , RequestBody type) {
        ApiClient.getInstance().uploadPhotos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean imagesBean = response.body();
                if (imagesBean == null) {
                    Gson gson = new Gson();
                    try {
                        imagesBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                view.addImage(imagesBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.cancelRepair();
            }
        }, f, sign, order_id, type);
    }

    public void uploadAttachments(Map<String, RequestBody> video, RequestBody baseType, RequestBody order_id, RequestBody type) {
        ApiClient.getInstance().uploadVideos(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean imagesBean = response.body();
                if (imagesBean == null) {
                    Gson gson = new Gson();
                    try {
                        imagesBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                view.removeImage(imagesBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.cancelRepair();
            }
        }, video, baseType, order_id, type);
    }

    public void uploadPhotos(Map<String, RequestBody> f, RequestBody sign, RequestBody order_id , RequestBody type) {
        ApiClient.getInstance().uploadVoices(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean imagesBean = response.body();
                if (imagesBean == null) {
                    Gson gson = new Gson();
                    try {
                        imagesBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                view.previewImage(imagesBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                view.cancelRepair();
            }
        }, f, sign, order_id, type);
    }
}
