package com.obvavia.escard.api;

import a.b.a_2;
import a.b.f;
import a.b.j;
import a.b.k;
import a.b.n;
import a.b.q;
import a.b.r;
import a.b.s;
import a.b.v;
import a.b_2;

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

import okhttp3.ak;

/**
 * Paths carry no leading slash. Request headers, where present, are fixed per method.
 */
public interface ApiService {

    //发送验证码
    @f(a = "wechart/SendValidateCode") b_2<BaseData> sendValidateCode(
            @s(a = "mobile") String code
    );
    //登录
    @n(a = "api/escarduser/login")
    @j(a = {
            "Content-Type: application/json"
    })
    b_2<RegisterResult> login(
            @a_2 HashMap<String, Object> map
    );
    //退出登录
    @n(a = "api/escarduser/logout")
    b_2<BaseData> logout();

    //重置密码
    @j(a = "Content-Type: application/json")
    @n(a = "api/escarduser/reset/password")
    b_2<BaseData> resetPassword(@a_2 HashMap<String,Object> map);

    //注册
    @j(a = "Content-Type: application/json")
    @n(a = "api/escarduser/register") b_2<RegisterResult> register(
            @a_2 HashMap<String,Object> map
    );

    //意见反馈
    @n(a = "api/escarduser/suggest")
    b_2<BaseData> suggest(@a_2 HashMap<String, Object> map);

    //文件上传
    @k
    @n(a = "wechart/uploadfile") b_2<BaseData> uploadFile(
            @q Map<String, ak> params
    );

    //获取默认开票客户信息
    @f(a = "api/escustomer/getdefault") b_2<InvoiceCardResult> getDefaultCustomer();

    //获取用户信息
    @f(a = "api/escarduser/get") b_2<UserInfo> getUserInfo();

    //更新用户姓名信息
    @n(a = "api/escarduser/updateusername") b_2<BaseData> updateUserName(
            @a_2 HashMap<String, Object> map
    );

    //获取发票信息
    @f(a = "api/escustomer/list")
    @j(a = "Content-Type: application/json")
    b_2<InvoiceInfoResult> listCustomers();

    //保存发票信息
    @j(a = "Content-Type: application/json")
    @n(a = "api/escustomer/save")
    b_2<RegisterResult> saveCustomer(
            @a_2 HashMap<String,Object> map
    );

    //删除发票
    @f(a = "api/escustomer/delete")
    b_2<InvoiceInfoResult> deleteCustomer(
            @s(a = "id") String id
    );

    //获取用户下的团队信息
    @f(a = "api/escardteam/getuserteaminfo/{userid}")
    b_2<TeamListResult> getUserTeamInfo(
            @r(a = "userid" ) int userId
    );
    //根据团队ID获取团队信息
    @f(a = "api/escardteam/getteaminfobyid/{teamid}")
    b_2<TeamInfoResult> getTeamInfo(
            @r(a = "teamid") int teamid);

    //获取团队用户信息
    @f(a = "api/escardteam/getteamuserinfo/{teamid}")
    b_2<TeamMembersResult> getTeamMembers(
            @r(a = "teamid") int teamid);

    //获取团队发票用户信息
    @f(a = "api/escardteam/getteaminvoicebuyerinfo/{teamid}")
    b_2<TeamInvoiceInfo> getTeamInvoiceBuyerInfo(
            @r(a = "teamid") int teamid);

    //创建团队
    @j(a = "Content-Type: application/json")
    @n(a = "api/escardteam/createteam")
    b_2<CreateTeamResult> createTeam(@a_2 HashMap<String,Object> map);

    //加入团队
    @n(a = "api/escardteam/jointeam")
    b_2<CreateTeamResult> joinTeam(@a_2 HashMap<String,Object> map);

    //更改团队名称
    @n(a = "api/escardteam/updateteamname")
    b_2<BaseData> updateTeamName(@a_2 HashMap<String,Object> map);

    //删除成员
    @n(a = "api/escardteam/deleteuser")
    b_2<BaseData> deleteTeamUser(@a_2 HashMap<String,Object> map);

    //退出团队
    @n(a = "api/escardteam/exitteam")
    b_2<BaseData> exitTeam(@a_2 HashMap<String, Object> map);

    //添加团队成员
    @n(a = "api/escardteam/adduser")
    b_2<BaseData> addTeamUser(@a_2 HashMap<String,Object> map);

    //获取纳税人信息
    @f
    @j(a = {"Content-Type: application/json","Platform.ESCard: ESCard"})
    b_2<TaxDeviceResult> getTaxDevice(@v String url);

    //创建团队发票客户信息
    @j(a = "Content-Type: application/json")
    @n(a = "api/escardteam/createinvoicebuyer")
    b_2<RegisterResult> createInvoiceBuyer(@a_2 HashMap<String,Object> map);

    //更新团队发票客户信息
    @j(a = "Content-Type: application/json")
    @n(a = "api/escardteam/updateinvoicebuyer")
    b_2<RegisterResult> updateInvoiceBuyer(@a_2 HashMap<String,Object> map);

    //开票
    @j(a = "Content-Type: application/json")
    @n(a = "api/escardinvoice/billing")
    b_2<BaseData> billInvoice(@a_2 HashMap<String,Object> map);

}
