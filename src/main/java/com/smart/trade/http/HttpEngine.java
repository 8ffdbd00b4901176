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
 * Builds one signed request per endpoint and subscribes the given observer. Each method puts its
 * fields and a millisecond timestamp into a map and sends the MD5 of SignUtil's result as the
 * sign. The same timeStr is also passed on its own, so both must come from one read of the clock.
 */
public class HttpEngine {

    private final DataManager dataManager;

    @Inject
    public HttpEngine(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Runs the request away from the main thread and delivers results on the Android main thread,
     * so observers may touch views directly.
     */
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // Only the subscribeOn nearest the source decides where the request runs. So the work runs
        // on the io scheduler, and the newThread call below does not change that.
        observable.subscribeOn(Schedulers.io())//生命耗时操作的线程
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//值监听线程
                .subscribe(observer);//订阅观察者
    }


    /**
     * 升级
     */

    public void getUpdateResult(String type, Observer<UpDataResult> observer) {
        // The sign covers only what is put in this map. If a value passed to DataManager changes
        // without the matching map entry, the sign is computed over different data than is sent.
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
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
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("account", phoneNumber);
        map.put("type", type);
        map.put("password", password);
        map.put("device_token", deviceToken);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getLoginResult(timeStr, MD5Utils.getStringMD5(sign), phoneNumber, type, password, deviceToken), observer);
    }

    /**
     * 首页商品列表
     * @param password 页码
     * @param phoneNumber 每页条数
     * @param type 商品名称
     * @param observer
     */
    public void getHomeList(int password, int phoneNumber, String type, Observer<HomeListResult> observer) {
        // password is sent as page and phoneNumber as count, both as int values; type is sent as
        // sku_name.
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("page", password);
        map.put("count", phoneNumber);
        map.put("sku_name", type);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getHomeList(timeStr, MD5Utils.getStringMD5(sign), password, phoneNumber, type), observer);
    }


    /**
     * 积分商品详
     * @param password
     * @param observer
     */
    public void getScoreGoodsDetail(int password, Observer<ScoreGoodDetailResult> observer) {
        // password is sent as the id field.
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("id", password);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getScoreGoodsDetail(timeStr, MD5Utils.getStringMD5(sign), password), observer);
    }

    /**
     * 积分赚取记录
     * @param password
     * @param observer
     */
    public void getIncomeScoreList(int password,int type, Observer<IncomeScoreListResult> observer) {
        // password is sent as page and type as count.
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("page", password);
        map.put("count", type);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getIncomeScoreList(timeStr, MD5Utils.getStringMD5(sign), password,type), observer);
    }

    /**
     * 积分众换记录
     * @param password
     * @param observer
     */
    public void getChangeScoreRecordList(int password,int type, Observer<ScoreChangeListResult> observer) {
        // password is sent as page and type as count.
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("page", password);
        map.put("count", type);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.ScoreChangeListResult(timeStr, MD5Utils.getStringMD5(sign), password,type), observer);
    }

    /**
     * 积分列表
     * @param password
     * @param observer
     */
    public void getScoreList(int password,int type,int status,  Observer<ScoreListResult> observer) {
        // Here type is sent as count and status under the type key.
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("page", password);
        map.put("count", type);
        map.put("type", status);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getScoreList(timeStr, MD5Utils.getStringMD5(sign), password,type,status), observer);
    }

    /**
     * 删除商品
     * @param password
     * @param observer
     */
    public void getDelList(int password,  Observer<BaseResult> observer) {
        // password is sent as the id of the item to delete.
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("id", password);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getDelList(timeStr, MD5Utils.getStringMD5(sign), password), observer);
    }




    /**
     * Keyword search with a fixed first page of up to 200 entries. The 1 and 200 in the map must
     * stay equal to those passed below.
     */
    public void getSelCateList(String password,  Observer<CateListResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", password);
        map.put("page", 1);
        map.put("count", 200);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getSelCateList(timeStr, MD5Utils.getStringMD5(sign), 1,200, password), observer);
    }

    /**
     * 订单详情
     * @param password
     * @param observer
     */
    public void getOrderDetail(String password,  Observer<OrderDetailResult> observer) {
        // password is sent as order_id, as a String.
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", password);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getOrderDetail(timeStr, MD5Utils.getStringMD5(sign), password), observer);
    }

    /**
     * The call below takes its arguments in a different order than the map is filled. The map key,
     * not the position, ties each value to its field.
     */
    public void getOrderList(int password,int count,int type,String name,String startTime,String endTime,  Observer<OrderListResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("type", type);
        map.put("page", password);
        map.put("count", count);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getOrderList(timeStr, MD5Utils.getStringMD5(sign), password,count,type,name,startTime,endTime), observer);
    }

    /**
     * password is sent as page.
     */
    public void getGoodsOrderList(int password,int count,  Observer<GoodsOrderListResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("page", password);
        map.put("count", count);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getGoodsOrderList(timeStr, MD5Utils.getStringMD5(sign), password,count), observer);
    }

    /**
     * password is sent as page.
     */
    public void getMsgList(int password,int count,  Observer<GoodsOrderListResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("page", password);
        map.put("count", count);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getMsgList(timeStr, MD5Utils.getStringMD5(sign), password,count), observer);
    }

    /**
     * password is sent as the id field, as a String.
     */
    public void delGoodsOrder(String password,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("id", password);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.delGoodsOrder(timeStr, MD5Utils.getStringMD5(sign), password), observer);
    }


    /**
     * password is sent as date and phoneNumber as image.
     */
    public void addGoodsOrder(String password,String phoneNumber,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("date", password);
        map.put("image", phoneNumber);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.addGoodsOrder(timeStr, MD5Utils.getStringMD5(sign), password,phoneNumber), observer);
    }

    /**
     * id is passed last to editGoodsOrder but signed under the id key along with date and image.
     */
    public void editGoodsOrder(String id,String password,String phoneNumber,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("date", password);
        map.put("image", phoneNumber);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.editGoodsOrder(timeStr, MD5Utils.getStringMD5(sign), password,phoneNumber,id), observer);
    }

    /**
     * password is sent as cate_id. title, phoneNumber and type are sent as sku_name, sku_no and
     * sku_price. The price is a String, so its text form is what gets signed.
     */
    public void addCateResult(int password,String title,String phoneNumber,String type,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", password);
        map.put("sku_name", title);
        map.put("sku_no", phoneNumber);
        map.put("sku_price", type);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.addCateResult(timeStr, MD5Utils.getStringMD5(sign), password,title,phoneNumber,type), observer);
    }

    /**
     * password is sent as bankno and phoneNumber as bank_account.
     */
    public void addBankCard(String password,String phoneNumber,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("bankno", password);
        map.put("bank_account", phoneNumber);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.addBankCard(timeStr, MD5Utils.getStringMD5(sign), password,phoneNumber), observer);
    }

    /**
     * password is the old password, phoneNumber the new one and type its confirmation; all three
     * are signed.
     */
    public void changePwdResult(String password,String phoneNumber,String type,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("old_password", password);
        map.put("password", phoneNumber);
        map.put("check_password", type);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.changePwdResult(timeStr, MD5Utils.getStringMD5(sign), password,phoneNumber,type), observer);
    }

    /**
     * phoneNumber is sent as check_pay_password.
     */
    public void changePayPwd(String password,String phoneNumber,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("pay_password", password);
        map.put("check_pay_password", phoneNumber);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.changePayPwd(timeStr, MD5Utils.getStringMD5(sign), password,phoneNumber), observer);
    }

    /**
     * phoneNumber is sent as reset_code.
     */
    public void editPayPwd(String password,String phoneNumber,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("pay_password", password);
        map.put("reset_code", phoneNumber);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.editPayPwd(timeStr, MD5Utils.getStringMD5(sign), password,phoneNumber), observer);
    }

    /**
     * password is sent as old_pay_password.
     */
    public void getPayPwdCode(String password,  Observer<PayPwdCodeResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("old_pay_password", password);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getPayPwdCode(timeStr, MD5Utils.getStringMD5(sign), password), observer);
    }

    /**
     * Only the timestamp is signed, so the sign still differs from call to call.
     */
    public void resetPayPwd( Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.resetPayPwd(timeStr, MD5Utils.getStringMD5(sign)), observer);
    }

    /**
     * password is sent as id and cateId as cate_id; the rest map as in addCateResult.
     */
    public void editCate(int password,int cateId,String title,String phoneNumber,String type,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("id", password);
        map.put("cate_id", cateId);
        map.put("sku_name", title);
        map.put("sku_no", phoneNumber);
        map.put("sku_price", type);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.editCate(timeStr, MD5Utils.getStringMD5(sign), password,cateId,title,phoneNumber,type), observer);
    }

    public void getCateInfo(int password,Observer<GoodInfoResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("id", password);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getCateInfo(timeStr, MD5Utils.getStringMD5(sign), password), observer);
    }

    /**
     * Only the timestamp is signed.
     */
    public void getUserInfo(Observer<UserInfoResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getUserInfo(timeStr, MD5Utils.getStringMD5(sign)), observer);
    }

    public void offBank(Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.offBank(timeStr, MD5Utils.getStringMD5(sign)), observer);
    }

    public void userOff(Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.userOff(timeStr, MD5Utils.getStringMD5(sign)), observer);
    }

    /**
     * password is sent as amount and phoneNumber as pay_password.
     */
    public void takCaheResult(String password,String phoneNumber,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        map.put("amount", password);
        map.put("pay_password", phoneNumber);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.takCaheResult(timeStr, MD5Utils.getStringMD5(sign), password,phoneNumber), observer);
    }

    /**
     * phoneNumber is sent as month; password and count are the paging ints.
     */
    public void getYueResult(int password,int count,String phoneNumber,  Observer<LgYueResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        map.put("page", password);
        map.put("count", count);
        map.put("month", phoneNumber);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getYueResult(timeStr, MD5Utils.getStringMD5(sign), password,count,phoneNumber), observer);
    }

    /**
     * password is sent as the id field, as a String.
     */
    public void getMsgDetail(String password, Observer<MsgDetailResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        map.put("id", password);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getMsgDetail(timeStr, MD5Utils.getStringMD5(sign), password), observer);
    }

    /**
     * password is sent as msg_id and phoneNumber as num, both as Strings.
     */
    public void applyMsg(String password,String phoneNumber,  Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        map.put("msg_id", password);
        map.put("num", phoneNumber);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.applyMsg(timeStr, MD5Utils.getStringMD5(sign), password,phoneNumber), observer);
    }

    /**
     * Six values are signed. id, num, pay_type and type are ints; pay_password is a String.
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

    /**
     * outTradeNo goes both into the sign and into the request.
     */
    public void getTestPayOk(String outTradeNo, Observer<BaseResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("out_trade_no", outTradeNo);
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getTestPayOk(timeStr, MD5Utils.getStringMD5(sign),outTradeNo), observer);
    }

    public void getPayTypeResult(Observer<OrderPayTypeResult> observer) {
        String timeStr = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("timestamp", timeStr);
        String sign = SignUtil.getSign(map);
        setSubscribe(dataManager.getPayTypeResult(timeStr, MD5Utils.getStringMD5(sign)), observer);
    }
}
