/*
 * Declares the app's HTTP endpoints for Retrofit: users, verification codes, file upload, invoice
 * customers, teams, tax devices and invoicing. Retrofit builds an implementation from these
 * annotations. Each method only returns a Call, and nothing is sent until the caller runs
 * execute() or enqueue() on it. Relative paths resolve against the base URL of the Retrofit
 * instance behind ESApplication.getApiService(). Request bodies are plain HashMap<String, Object>
 * maps, so the callers that fill those maps decide the field names each endpoint gets, and that
 * Retrofit instance's converter turns the maps and the replies into objects.
 */
package com.obvavia.escard.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.Call;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.model.CreateTeamResult;
import com.obvavia.escard.model.InvoiceCardResult;
import com.obvavia.escard.model.InvoiceInfoResult;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.model.TaxDeviceResult;
import com.obvavia.escard.model.TeamInfoResult;
import com.obvavia.escard.model.TeamInvoiceInfo;
import com.obvavia.escard.model.TeamListResult;
import com.obvavia.escard.model.TeamMembersResult;
import com.obvavia.escard.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface ApiService {

    //发送验证码
    @GET(value = "wechart/SendValidateCode") Call<BaseData> sendValidateCode(
            @Query(value = "mobile") String mobile
    );
    //登录
    @POST(value = "api/escarduser/login")
    @Headers(value = {
            "Content-Type: application/json"
    })
    Call<RegisterResult> login(
            @Body HashMap<String, Object> map
    );
    //退出登录
    @POST(value = "api/escarduser/logout")
    Call<BaseData> logout();

    //重置密码
    @Headers(value = "Content-Type: application/json")
    @POST(value = "api/escarduser/reset/password")
    Call<BaseData> resetPassword(@Body HashMap<String,Object> map);

    //注册
    @Headers(value = "Content-Type: application/json")
    @POST(value = "api/escarduser/register") Call<RegisterResult> register(
            @Body HashMap<String,Object> map
    );

    //意见反馈
    @POST(value = "api/escarduser/suggest")
    Call<BaseData> suggest(@Body HashMap<String, Object> map);

    //文件上传
    @Multipart
    @POST(value = "wechart/uploadfile") Call<BaseData> uploadFile(
            @PartMap Map<String, RequestBody> params
    );

    //获取默认开票客户信息
    @GET(value = "api/escustomer/getdefault") Call<InvoiceCardResult> getDefaultCustomer();

    //获取用户信息
    @GET(value = "api/escarduser/get") Call<UserInfo> getUserInfo();

    //更新用户姓名信息
    @POST(value = "api/escarduser/updateusername") Call<BaseData> updateUserName(
            @Body HashMap<String, Object> map
    );

    //获取发票信息
    @GET(value = "api/escustomer/list")
    @Headers(value = "Content-Type: application/json")
    Call<InvoiceInfoResult> listCustomers();

    //保存发票信息
    @Headers(value = "Content-Type: application/json")
    @POST(value = "api/escustomer/save")
    Call<RegisterResult> saveCustomer(
            @Body HashMap<String,Object> map
    );

    //删除发票
    @GET(value = "api/escustomer/delete")
    Call<InvoiceInfoResult> deleteCustomer(
            @Query(value = "id") String id
    );

    //获取用户下的团队信息
    @GET(value = "api/escardteam/getuserteaminfo/{userid}")
    Call<TeamListResult> getUserTeamInfo(
            @Path(value = "userid" ) int userId
    );
    //根据团队ID获取团队信息
    @GET(value = "api/escardteam/getteaminfobyid/{teamid}")
    Call<TeamInfoResult> getTeamInfo(
            @Path(value = "teamid") int teamid);

    //获取团队用户信息
    @GET(value = "api/escardteam/getteamuserinfo/{teamid}")
    Call<TeamMembersResult> getTeamMembers(
            @Path(value = "teamid") int teamid);

    //获取团队发票用户信息
    @GET(value = "api/escardteam/getteaminvoicebuyerinfo/{teamid}")
    Call<TeamInvoiceInfo> getTeamInvoiceBuyerInfo(
            @Path(value = "teamid") int teamid);

    //创建团队
    @Headers(value = "Content-Type: application/json")
    @POST(value = "api/escardteam/createteam")
    Call<CreateTeamResult> createTeam(@Body HashMap<String,Object> map);

    //加入团队
    @POST(value = "api/escardteam/jointeam")
    Call<CreateTeamResult> joinTeam(@Body HashMap<String,Object> map);

    //更改团队名称
    @POST(value = "api/escardteam/updateteamname")
    Call<BaseData> updateTeamName(@Body HashMap<String,Object> map);

    //删除成员
    @POST(value = "api/escardteam/deleteuser")
    Call<BaseData> deleteTeamUser(@Body HashMap<String,Object> map);

    //退出团队
    @POST(value = "api/escardteam/exitteam")
    Call<BaseData> exitTeam(@Body HashMap<String, Object> map);

    //添加团队成员
    @POST(value = "api/escardteam/adduser")
    Call<BaseData> addTeamUser(@Body HashMap<String,Object> map);

    //获取纳税人信息
    @GET
    @Headers(value = {"Content-Type: application/json","Platform.ESCard: ESCard"})
    Call<TaxDeviceResult> getTaxDevice(@Url String url);

    //创建团队发票客户信息
    @Headers(value = "Content-Type: application/json")
    @POST(value = "api/escardteam/createinvoicebuyer")
    Call<RegisterResult> createInvoiceBuyer(@Body HashMap<String,Object> map);

    //更新团队发票客户信息
    @Headers(value = "Content-Type: application/json")
    @POST(value = "api/escardteam/updateinvoicebuyer")
    Call<RegisterResult> updateInvoiceBuyer(@Body HashMap<String,Object> map);

    //开票
    @Headers(value = "Content-Type: application/json")
    @POST(value = "api/escardinvoice/billing")
    Call<BaseData> billInvoice(@Body HashMap<String,Object> map);

}
