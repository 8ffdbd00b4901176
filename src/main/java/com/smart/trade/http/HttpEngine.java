/*
 * Wraps each server request of the app in the same signing and threading steps before handing it
 * to DataManager. Every public method takes the current time in milliseconds as a string and puts
 * it, with the request's own parameters, into a map. It passes that map to SignUtil.getSign,
 * hashes the result with MD5Utils.getStringMD5, and hands the timestamp, the hash and the raw
 * parameters to the matching DataManager method. The returned Observable then goes through
 * setSubscribe, which attaches the caller's Observer and delivers on the Android main thread.
 * Methods return nothing, so results and errors reach the caller only through its observer.
 */
package com.smart.trade.http;

import com.smart.trade.base.BaseResult;
import com.smart.trade.base.DataManager;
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
import com.smart.trade.utils.MD5Utils;
import com.smart.trade.utils.SignUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds no per-request state: its only field is the injected DataManager, and each method builds
 * its own timestamp and map, so calls do not share data with each other.
 */
public class HttpEngine {

    /**
     * Source of every Observable this class subscribes to; final and set once by the constructor.
     */
    private final DataManager dataManager;

    @Inject
    public HttpEngine(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Shared by every request method. It applies threading and subscribes at once, so each public
     * method ends here and hands back no Observable to add operators to.
     */
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // Upstream work is subscribed on Schedulers.io(), and observeOn moves onNext, onError and
        // onComplete to the Android main thread, so observers may update views but should not
        // block. The Disposable reaches the caller only through Observer.onSubscribe.
        observable.subscribeOn(Schedulers.io())//生命耗时操作的线程
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//值监听线程
                .subscribe(observer);//订阅观察者
    }


    /**
     * 升级
     */

    public void getUpdateResult(String type, Observer<UpDataResult> observer) {
        // Milliseconds since the epoch as a decimal string, currently 13 digits. This one value is
        // both signed and sent as the timestamp argument, so the two always agree within a call.
        String timeStr = String.valueOf(System.currentTimeMillis());
        // A fresh map per call holds the values the request sends. A key here that the call does
        // not send, or a sent value missing here, makes the hash cover different data from what
        // the request carries.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("timestamp", timeStr);
        // getSign reduces the map to a string, and that string is MD5-hashed in the call below.
        // DataManager receives the hash, not the raw sign string.
        String sign = SignUtil.getSign(map);
        // The argument order follows DataManager.getUpdateResult: timestamp, hashed sign, then the
        // request parameter.
        setSubscribe(dataManager.getUpdateResult(timeStr, MD5Utils.getStringMD5(sign), type), observer);
    }

    /**
     * 登录
     * @param phoneNumber
     * @param type
     * @param password
     * @param deviceToken
     * @param observer
     */
    public void getLogin(String phoneNumber, String type, String password, String deviceToken, Observer<LoginResult> observer) {
        // Same steps as getUpdateResult: the timestamp is taken once and reused for both the map
        // and the call.
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("account", phoneNumber);
        map.put("type", type);
        map.put("password", password);
        // device_token is signed together with account, type and password, so all four login
        // values plus the timestamp feed the one hash.
        map.put("device_token", deviceToken);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getLoginResult(timeStr, MD5Utils.getStringMD5(sign), phoneNumber, type, password, deviceToken), observer);
    }

    /**
     * 首页商品列表
     * @param page 页码
     * @param count 每页条数
     * @param skuName 商品名称
     * @param observer
     */
    public void getHomeList(int page, int count, String skuName, Observer<HomeListResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        // page and count go in as autoboxed Integer values, while sku_name and timestamp are
        // Strings. The Object-valued map hands both kinds to the signer.
        map.put("page", page);
        map.put("count", count);
        // skuName is stored as given. HashMap accepts null values, so a null name is stored rather
        // than rejected here.
        map.put("sku_name", skuName);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getHomeList(timeStr, MD5Utils.getStringMD5(sign), page, count, skuName), observer);
    }


    /**
     * 积分商品详
     * @param id
     * @param observer
     */
    public void getScoreGoodsDetail(int id, Observer<ScoreGoodDetailResult> observer) {
        // A single-key lookup: only id and timestamp are signed.
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getScoreGoodsDetail(timeStr, MD5Utils.getStringMD5(sign), id), observer);
    }

    /**
     * 积分赚取记录
     * @param page
     * @param observer
     */
    public void getIncomeScoreList(int page,int count, Observer<IncomeScoreListResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // count is signed next to page, and the same two values are passed to the call in the same
        // page-then-count order.
        map.put("count", count);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getIncomeScoreList(timeStr, MD5Utils.getStringMD5(sign), page,count), observer);
    }

    /**
     * 积分众换记录
     * @param page
     * @param observer
     */
    public void getChangeScoreRecordList(int page,int count, Observer<ScoreChangeListResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("count", count);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        // The engine method is named getChangeScoreRecordList but delegates to
        // DataManager.scoreChangeListResult, so the two layers use different names for this
        // request.
        setSubscribe(dataManager.scoreChangeListResult(timeStr, MD5Utils.getStringMD5(sign), page,count), observer);
    }

    /**
     * 积分列表
     * @param page
     * @param observer
     */
    public void getScoreList(int page,int count,int type,  Observer<ScoreListResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("count", count);
        // type is an extra int filter over the paged list. It is signed and passed as the third
        // argument after page and count.
        map.put("type", type);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getScoreList(timeStr, MD5Utils.getStringMD5(sign), page,count,type), observer);
    }

    /**
     * 删除商品
     * @param id
     * @param observer
     */
    public void getDelList(int id,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        // The int id is autoboxed into the map, and the same primitive is passed to getDelList.
        map.put("id", id);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getDelList(timeStr, MD5Utils.getStringMD5(sign), id), observer);
    }




    /**
     * Looks up categories by keyword with paging fixed to page 1 and a count of 200, so only that
     * first page is requested and callers have no page argument.
     */
    public void getSelCateList(String keyword,  Observer<CateListResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        // The literals 1 and 200 here must match those passed in the call below. Changing one
        // without the other signs values the request does not send.
        map.put("page", 1);
        map.put("count", 200);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getSelCateList(timeStr, MD5Utils.getStringMD5(sign), 1,200, keyword), observer);
    }

    /**
     * 订单详情
     * @param orderId
     * @param observer
     */
    public void getOrderDetail(String orderId,  Observer<OrderDetailResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        // order_id is a String, unlike the int ids of the detail lookups above, and it is passed
        // unchanged.
        map.put("order_id", orderId);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getOrderDetail(timeStr, MD5Utils.getStringMD5(sign), orderId), observer);
    }

    /**
     * Signs seven values: name, type, page, count, start_time, end_time and timestamp. The call
     * takes page, count, type, name, startTime, endTime; the map's insertion order has no bearing
     * on a HashMap's contents.
     */
    public void getOrderList(int page,int count,int type,String name,String startTime,String endTime,  Observer<OrderListResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("type", type);
        map.put("page", page);
        map.put("count", count);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getOrderList(timeStr, MD5Utils.getStringMD5(sign), page,count,type,name,startTime,endTime), observer);
    }

    /**
     * A plain paged request: page, count and timestamp are the only signed values.
     */
    public void getGoodsOrderList(int page,int count,  Observer<GoodsOrderListResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("count", count);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getGoodsOrderList(timeStr, MD5Utils.getStringMD5(sign), page,count), observer);
    }

    /**
     * Uses the same page/count signing as getGoodsOrderList, but calls DataManager.getMsgList.
     */
    public void getMsgList(int page,int count,  Observer<GoodsOrderListResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("count", count);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getMsgList(timeStr, MD5Utils.getStringMD5(sign), page,count), observer);
    }

    /**
     * id is a String here, while getDelList signs an Integer under the same key name.
     */
    public void delGoodsOrder(String id,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.delGoodsOrder(timeStr, MD5Utils.getStringMD5(sign), id), observer);
    }


    /**
     * date and image are signed exactly as the strings passed, with no formatting applied here.
     */
    public void addGoodsOrder(String date,String image,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("date", date);
        map.put("image", image);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.addGoodsOrder(timeStr, MD5Utils.getStringMD5(sign), date,image), observer);
    }

    /**
     * Signs id, date and image, the same keys as addGoodsOrder plus id.
     */
    public void editGoodsOrder(String id,String date,String image,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("date", date);
        map.put("image", image);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        // The map is filled id, date, image, but DataManager.editGoodsOrder takes date, image, id.
        // The call must follow the DataManager signature, not the map order.
        setSubscribe(dataManager.editGoodsOrder(timeStr, MD5Utils.getStringMD5(sign), date,image,id), observer);
    }

    /**
     * The price is a String, so its text form is what gets signed.
     */
    public void addCateResult(int cateId,String skuName,String skuNo,String skuPrice,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        // cate_id is an Integer and sku_price a String, so the signed map mixes both types.
        // editCate signs the same four keys plus id.
        map.put("cate_id", cateId);
        map.put("sku_name", skuName);
        map.put("sku_no", skuNo);
        map.put("sku_price", skuPrice);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        // The call passes cateId, skuName, skuNo and skuPrice in the same order the map received
        // them.
        setSubscribe(dataManager.addCateResult(timeStr, MD5Utils.getStringMD5(sign), cateId,skuName,skuNo,skuPrice), observer);
    }

    public void addBankCard(String bankNo,String bankAccount,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        // The keys are spelled bankno and bank_account, and signing uses them exactly as written.
        map.put("bankno", bankNo);
        map.put("bank_account", bankAccount);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.addBankCard(timeStr, MD5Utils.getStringMD5(sign), bankNo,bankAccount), observer);
    }

    /**
     * Nothing here compares password with checkPassword; all three strings are signed and sent as
     * given.
     */
    public void changePwdResult(String oldPassword,String password,String checkPassword,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("old_password", oldPassword);
        map.put("password", password);
        map.put("check_password", checkPassword);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.changePwdResult(timeStr, MD5Utils.getStringMD5(sign), oldPassword,password,checkPassword), observer);
    }

    /**
     * As in changePwdResult, the two pay passwords are signed and sent as given, without being
     * compared here.
     */
    public void changePayPwd(String payPassword,String checkPayPassword,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("pay_password", payPassword);
        map.put("check_pay_password", checkPayPassword);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.changePayPwd(timeStr, MD5Utils.getStringMD5(sign), payPassword,checkPayPassword), observer);
    }

    /**
     * The new pay password and resetCode are the only values signed besides the timestamp.
     */
    public void editPayPwd(String payPassword,String resetCode,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("pay_password", payPassword);
        map.put("reset_code", resetCode);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.editPayPwd(timeStr, MD5Utils.getStringMD5(sign), payPassword,resetCode), observer);
    }

    /**
     * Signs only the old pay password and timestamp. The reply is typed as PayPwdCodeResult rather
     * than BaseResult.
     */
    public void getPayPwdCode(String oldPayPassword,  Observer<PayPwdCodeResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("old_pay_password", oldPayPassword);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getPayPwdCode(timeStr, MD5Utils.getStringMD5(sign), oldPayPassword), observer);
    }

    /**
     * With no parameters the map holds only the timestamp, so the hash depends on the time alone.
     * getUserInfo, offBank, userOff and getPayTypeResult sign the same way.
     */
    public void resetPayPwd( Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.resetPayPwd(timeStr, MD5Utils.getStringMD5(sign)), observer);
    }

    /**
     * Uses the same keys as addCateResult plus id, which also comes first in the DataManager call.
     */
    public void editCate(int id,int cateId,String skuName,String skuNo,String skuPrice,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("cate_id", cateId);
        map.put("sku_name", skuName);
        map.put("sku_no", skuNo);
        map.put("sku_price", skuPrice);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.editCate(timeStr, MD5Utils.getStringMD5(sign), id,cateId,skuName,skuNo,skuPrice), observer);
    }

    /**
     * An int id lookup like getScoreGoodsDetail, but typed as GoodInfoResult.
     */
    public void getCateInfo(int id,Observer<GoodInfoResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getCateInfo(timeStr, MD5Utils.getStringMD5(sign), id), observer);
    }

    /**
     * Only the timestamp is signed, as in resetPayPwd.
     */
    public void getUserInfo(Observer<UserInfoResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getUserInfo(timeStr, MD5Utils.getStringMD5(sign)), observer);
    }

    /**
     * Only the timestamp is signed, as in resetPayPwd.
     */
    public void offBank(Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.offBank(timeStr, MD5Utils.getStringMD5(sign)), observer);
    }

    /**
     * Only the timestamp is signed, as in resetPayPwd.
     */
    public void userOff(Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.userOff(timeStr, MD5Utils.getStringMD5(sign)), observer);
    }

    /**
     * amount is a String, so its exact text is signed: "10" and "10.00" are different values to
     * the signer. Putting timestamp first makes no difference to a HashMap.
     */
    public void takCaheResult(String amount,String payPassword,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        map.put("amount", amount);
        map.put("pay_password", payPassword);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.takCaheResult(timeStr, MD5Utils.getStringMD5(sign), amount,payPassword), observer);
    }

    public void getYueResult(int page,int count,String month,  Observer<LgYueResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        map.put("page", page);
        map.put("count", count);
        // month is a String and is signed in whatever form the caller passes, alongside the int
        // page and count.
        map.put("month", month);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getYueResult(timeStr, MD5Utils.getStringMD5(sign), page,count,month), observer);
    }

    public void getMsgDetail(String id, Observer<MsgDetailResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        // id is a String here, unlike the int ids of the goods lookups.
        map.put("id", id);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getMsgDetail(timeStr, MD5Utils.getStringMD5(sign), id), observer);
    }

    public void applyMsg(String msgId,String num,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        map.put("msg_id", msgId);
        // Both msg_id and num are Strings, so num is signed as text rather than as an Integer.
        map.put("num", num);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.applyMsg(timeStr, MD5Utils.getStringMD5(sign), msgId,num), observer);
    }

    /**
     * The four ints are autoboxed into the map, and the password parameter is signed under the key
     * pay_password. The reply is an OrderPayResult.
     */
    public void getTakeMoneyYueScore(int id,int num,int payType,int type,String password, Observer<OrderPayResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        map.put("id", id);
        map.put("num", num);
        map.put("pay_type", payType);
        map.put("type", type);
        map.put("pay_password", password);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getTakeMoneyYueScore(timeStr, MD5Utils.getStringMD5(sign), id,num,payType,type,password), observer);
    }

    public void getTestPayOk(String outTradeNo, Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        // out_trade_no is the only request value signed besides the timestamp.
        map.put("out_trade_no", outTradeNo);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getTestPayOk(timeStr, MD5Utils.getStringMD5(sign),outTradeNo), observer);
    }

    /**
     * Only the timestamp is signed, as in resetPayPwd; the reply is an OrderPayTypeResult.
     */
    public void getPayTypeResult(Observer<OrderPayTypeResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getPayTypeResult(timeStr, MD5Utils.getStringMD5(sign)), observer);
    }
}
