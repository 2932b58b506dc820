/*
 * Runs the network calls for the add-address screen through the ApiClient singleton and passes
 * each result to the presenter stored in view. The screen first loads projects, then loads the
 * houses of a chosen project, then submits the chosen room. When a request fails, the presenter
 * gets onRegisterComplete instead of data. Each response or failure is also logged under TAG.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.AddAddressModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wglife.mvp.presenter.AddAddressPresenter;
import app.rmap.com.wglife.utils.LogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAddressModel {

    public static final String TAG = "AddAddressModel";

    /**
     * The presenter that receives every callback; it is set once in the constructor.
     */
    AddAddressPresenter view;

    public AddAddressModel(AddAddressPresenter presenter) {
        view = presenter;
    }

    /**
     * 获取项目数据
     */
    public void loadProjects() {
        ApiClient.getInstance().requestRegisterProjectList(new Callback<RegisterProjectModelBean>() {
            @Override
            public void onResponse(Call<RegisterProjectModelBean> call, Response<RegisterProjectModelBean> response) {
                // The body is cast to a raw List before it is handed on, and a missing body
                // reaches showProjects as null.
                List projectListBeen = (List) response.body();

                view.showProjects(projectListBeen);

                LogUtil.logDebug(TAG, response.toString());

            }

            @Override
            public void onFailure(Call<RegisterProjectModelBean> call, Throwable t) {
                // On a network failure no projects are shown, and the presenter is only told that
                // the request has ended.
                view.onRegisterComplete();

                LogUtil.logDebug(TAG, t.toString());
            }
        });
    }

    /**
     * 获取栋号数据
     *
     * @param projectId 项目id
     */
    public void loadHouses(String projectId) {

        // The project id follows the callback in the call, and the houses returned belong to that
        // project.
        ApiClient.getInstance().requestHouseList(new Callback<RegisterHouseModelBean>() {
            @Override
            public void onResponse(Call<RegisterHouseModelBean> call, Response<RegisterHouseModelBean> response) {
                List buildingUnitDatasBeen = (List) response.body();

                view.showHouses(buildingUnitDatasBeen);

                LogUtil.logDebug(TAG, response.toString());

            }

            @Override
            public void onFailure(Call<RegisterHouseModelBean> call, Throwable t) {
                view.onRegisterComplete();

                LogUtil.logDebug(TAG, t.toString());
            }
        }, projectId);
    }

    /**
     * Submits the room and tenancy type for the user and hands the server's answer, success or
     * error, to showAddAddressError.
     */
    public void addAddress(String userId, String roomId, String tenancyType) {


        ApiClient.getInstance().submitAddHouse(new Callback<AddAddressModelBean>() {
            @Override
            public void onResponse(Call<AddAddressModelBean> call, Response<AddAddressModelBean> response) {
                AddAddressModelBean addAddressModelBean = response.body();
                // A null body means Retrofit got a non-success status. The error body is then
                // parsed as the same bean so that the server's message still reaches the
                // presenter.
                if (addAddressModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        addAddressModelBean = gson.fromJson(response.errorBody().string(),
                                AddAddressModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // When the error body cannot be read or parsed, the bean stays null and the
                    // presenter only gets onRegisterComplete.
                    if (addAddressModelBean == null) {
                        view.onRegisterComplete();
                        return;
                    }
                }
                // Both success bodies and parsed error bodies arrive here, so the presenter has to
                // tell the two apart from the bean's content.
                view.showAddAddressError(addAddressModelBean);

                LogUtil.logDebug(TAG, response.toString());

            }

            @Override
            public void onFailure(Call<AddAddressModelBean> call, Throwable t) {
                view.onRegisterComplete();

                LogUtil.logDebug(TAG, t.toString());
            }
        }, userId, roomId, tenancyType);

    }
}
