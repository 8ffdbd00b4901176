/*
 * Wraps APIService for injection. Each method passes its arguments unchanged to the APIService
 * method of the same name and returns that Observable without subscribing, so nothing is sent
 * here, and threading, subscription and error handling fall to the caller. Every method except
 * getUpdateResult takes opt first, most take a token next, and paged lists take page and limit as
 * ints.
 */
package com.smart.trade.base;

import com.smart.trade.http.APIService;
import com.smart.trade.model.CateListResult;
import com.smart.trade.model.GoodInfoResult;
import com.smart.trade.model.GoodsOrderListResult;
import com.smart.trade.model.HomeListResult;
import com.smart.trade.model.IncomeScoreListResult;
import com.smart.trade.model.LgYueResult;
import com.smart.trade.model.LoginResult;
import com.smart.trade.model.MsgDetailResult;
import com.smart.trade.model.OrderDetailResult;
import com.smart.trade.model.OrderListResult;
import com.smart.trade.model.OrderPayResult;
import com.smart.trade.model.OrderPayTypeResult;
import com.smart.trade.model.PayPwdCodeResult;
import com.smart.trade.model.ScoreChangeListResult;
import com.smart.trade.model.ScoreGoodDetailResult;
import com.smart.trade.model.ScoreListResult;
import com.smart.trade.model.UpDataResult;
import com.smart.trade.model.UserInfoResult;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManager {
    /**
     * The only state; each method delegates straight to it and nothing is cached, so calling a
     * method twice asks APIService twice.
     */
    private final APIService apiService;

    @Inject
    public DataManager(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * The only method without opt: operating system, version name and type go through as strings.
     */
    public Observable<UpDataResult> getUpdateResult(String os, String version_name, String type) {
        return apiService.getUpdateResult(os, version_name, type);
    }

    /**
     * Takes opt but no token, as do changePwdResult and changePayPwd; all six strings go through
     * in this order.
     */
    public Observable<LoginResult> getLoginResult(String opt, String phone, String name, String password, String new_password, String code) {
        return apiService.getLoginResult(opt, phone, name, password, new_password, code);
    }

    /**
     * page and limit are forwarded untouched with no bounds check, so zero or negative values
     * reach APIService as given.
     */
    public Observable<HomeListResult> getHomeList(String opt, String token, int page, int limit, String name) {
        return apiService.getHomeList(opt, token, page, limit, name);
    }

    public Observable<ScoreGoodDetailResult> getScoreGoodsDetail(String opt, String token, int id) {
        return apiService.getScoreGoodsDetail(opt, token, id);
    }

    public Observable<IncomeScoreListResult> getIncomeScoreList(String opt, String token, int page, int limit) {
        return apiService.getIncomeScoreList(opt, token, page, limit);
    }

    public Observable<ScoreChangeListResult> scoreChangeListResult(String opt, String token, int page, int limit) {
        return apiService.scoreChangeListResult(opt, token, page, limit);
    }

    /**
     * Same paging as getHomeList, with category_id as an int filter in place of a name string.
     */
    public Observable<ScoreListResult> getScoreList(String opt, String token, int page, int limit, int category_id) {
        return apiService.getScoreList(opt, token, page, limit, category_id);
    }

    /**
     * cid is an int here, while delGoodsOrder takes its id as a string.
     */
    public Observable<BaseResult> getDelList(String opt, String token, int cid) {
        return apiService.getDelList(opt, token, cid);
    }

    public Observable<CateListResult> getSelCateList(String opt, String token, int page, int limit, String name) {
        return apiService.getSelCateList(opt, token, page, limit, name);
    }

    public Observable<OrderDetailResult> getOrderDetail(String opt, String token, String order_sn) {
        return apiService.getOrderDetail(opt, token, order_sn);
    }

    /**
     * status is an int; start_time, end_time and title pass as strings with no date parsing or
     * formatting here.
     */
    public Observable<OrderListResult> getOrderList(String opt, String token, int page, int limit, int status, String start_time, String end_time, String title) {
        return apiService.getOrderList(opt, token, page, limit, status, start_time, end_time, title);
    }

    public Observable<BaseResult> delGoodsOrder(String opt, String token, String id) {
        return apiService.delGoodsOrder(opt, token, id);
    }

    /**
     * jsonData arrives already serialized as a string; nothing here builds or checks the JSON.
     */
    public Observable<BaseResult> addGoodsOrder(String opt, String token, String jsonData, String remarks) {
        return apiService.addGoodsOrder(opt, token, jsonData, remarks);
    }

    /**
     * Both jsonData and goods_array are plain strings, passed in the order declared.
     */
    public Observable<BaseResult> editGoodsOrder(String opt, String token, String jsonData, String goods_array, String remarks) {
        return apiService.editGoodsOrder(opt, token, jsonData, goods_array, remarks);
    }

    public Observable<GoodsOrderListResult> getGoodsOrderList(String opt, String token, int page, int limit) {
        return apiService.getGoodsOrderList(opt, token, page, limit);
    }

    public Observable<GoodsOrderListResult> getMsgList(String opt, String token, int page, int limit) {
        return apiService.getMsgList(opt, token, page, limit);
    }

    public Observable<BaseResult> addCateResult(String opt, String token, int ptype, String pname, String cname, String ctype) {
        return apiService.addCateResult(opt, token, ptype, pname, cname, ctype);
    }
    public Observable<BaseResult> addBankCard(String opt, String token, String brank,String bank_number) {
        return apiService.addBankCard(opt,token,brank,bank_number);
    }
    /**
     * No token; the argument order is new_password, am_phone, re_password, code, and it must stay
     * aligned with APIService's positional parameters.
     */
    public Observable<BaseResult> changePwdResult(String opt, String new_password, String am_phone, String re_password, String code) {
        return apiService.changePwdResult(opt,new_password, am_phone, re_password, code);
    }

    public Observable<BaseResult> changePayPwd(String opt, String old, String newpwd, String renewpwd) {
        return apiService.changePayPwd(opt, old, newpwd, renewpwd);

    }
    public Observable<BaseResult> editPayPwd(String opt, String token, String phone, String code) {
        return apiService.editPayPwd(opt, token, phone, code);
    }
    public Observable<BaseResult> resetPayPwd(String opt, String token) {
        return apiService.resetPayPwd(opt, token );
    }
    /**
     * Returns PayPwdCodeResult rather than the BaseResult of the other pay-password calls.
     */
    public Observable<PayPwdCodeResult> getPayPwdCode(String opt,String token,String mobile){
        return apiService.getPayPwdCode(opt,token,mobile);
    }

    /**
     * Same fields as addCateResult plus the int id of the entry being edited.
     */
    public Observable<BaseResult> editCate(String opt, String token, int id, int ptype, String pname, String cname, String ctype) {
        return apiService.editCate(opt,token, id, ptype, pname,cname, ctype);
    }
    public Observable<GoodInfoResult> getCateInfo(String opt, String token, int id) {
        return apiService.getCateInfo(opt,token, id);

    }

    public Observable<UserInfoResult> getUserInfo(String opt, String token) {
        return apiService.getUserInfo(opt, token);
    }

    public Observable<BaseResult> offBank(String opt, String token) {
        return apiService.offBank(opt, token);
    }

    public Observable<BaseResult> userOff(String opt, String token) {
        return apiService.userOff(opt, token);

    }
    /**
     * pay_num and pay_pwd are strings, so any amount formatting happens before this call.
     */
    public Observable<BaseResult> takCaheResult(String opt, String token, String pay_num,String pay_pwd) {
        return apiService.takCaheResult(opt,token, pay_num,pay_pwd);
    }
    public Observable<LgYueResult> getYueResult(String opt, String token, int page,int limit,String type) {
        return apiService.getYueResult(opt,token, page,limit,type);
    }
    public Observable<MsgDetailResult> getMsgDetail(String opt, String token, String id) {
        return apiService.getMsgDetail(opt,token, id);
    }

    public Observable<BaseResult> applyMsg(String opt, String token, String title,String content) {
        return apiService.applyMsg(opt,token, title, content);

    }
    /**
     * money and score are ints, so amounts with fractions cannot be passed; order_id is an int but
     * password is a string.
     */
    public Observable<OrderPayResult> getTakeMoneyYueScore(String opt, String token, int money, int score, int type,int order_id,String password) {
        return apiService.getTakeMoneyYueScore(opt,token, money, score, type,order_id,password);
    }

    public Observable<BaseResult> getTestPayOk(String opt, String token,String order_sn) {
        return apiService.getTestPayOk(opt,token,order_sn);
    }

    public Observable<OrderPayTypeResult> getPayTypeResult(String opt, String token) {
        return apiService.getPayTypeResult(opt,token);
    }
}
