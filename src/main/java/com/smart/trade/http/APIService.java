/*
 * Declares the app's HTTP contract for the merchant backend as a Retrofit interface. Each method
 * binds one relative route and sends its arguments as query parameters on GET or as form fields on
 * POST. Each method returns an RxJava Observable that emits the parsed result model. Every method
 * takes a timestamp and a sign value first, and callers must compute both before the call because
 * nothing here signs a request. Retrofit builds the implementation at runtime, so the interface
 * holds no state. Its routes resolve against whatever base URL the Retrofit builder was given.
 */
package com.smart.trade.http;

import com.smart.trade.base.BaseResult;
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIService {

    /**
     * 名称：用户登录接口
     * 路由：merchant/account/login 【POST】
     **/
    @FormUrlEncoded
    @POST("merchant/account/login")
    Observable<LoginResult> getLoginResult(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("account") String account, @Field("type") String type, @Field("password") String password, @Field("device_token") String device_token);

    /**
     * 名称：版本更新接口
     * 路由：merchant/account/appUpdate【GET】
     **/
    @GET("merchant/account/appUpdate")
    Observable<UpDataResult> getUpdateResult(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("type") String type);


    /**
     * 名称：首页，技数名称列表
     * 路由：merchant/sku/list【GET】
     **/
    @GET("merchant/sku/list")
    Observable<HomeListResult> getHomeList(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("page") int page, @Query("count") int count, @Query("sku_name") String sku_name);

    /**
     * 名称：收益积分列表
     * 路由：merchant/integral/my【GET】
     **/
    @GET("merchant/integral/my")
    Observable<IncomeScoreListResult> getIncomeScoreList(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("page") int page, @Query("count") int count);


    /**
     * 名称：变动积分列表
     * 路由：merchant/integral/list【GET】
     **/
    @GET("merchant/integral/list")
    Observable<ScoreChangeListResult> scoreChangeListResult(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("page") int page, @Query("count") int count);


    /**
     * 名称：积分奖品列表
     * 路由：merchant/goods/list【GET】
     **/
    @GET("merchant/goods/list")
    Observable<ScoreListResult> getScoreList(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("page") int page, @Query("count") int count,@Query("type") int type);

    /**
     * 名称：订单列表
     * 路由：merchant/order/list【GET】
     **/
    @GET("merchant/order/list")
    Observable<OrderListResult> getOrderList(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("page") int page, @Query("count") int count, @Query("type") int type, @Query("name") String name, @Query("start_time") String start_time,@Query("end_time") String end_time);

    /**
     * 名称：已使用余额的功能，冲值余额
     * 路由：merchant/goods/add【POST】
     **/
    @FormUrlEncoded
    @POST("merchant/goods/add")
    Observable<OrderPayResult> getTakeMoneyYueScore(@Field("timestamp") String timestamp, @Field("sign") String sign,
                                                    @Field("id") int id,//amount
                                                    @Field("num") int num,
                                                    @Field("pay_type") int pay_type,//0使用余额
                                                    @Field("type") int type,//1：兑换 2:余额充值
                                                    @Field("pay_password") String pay_password);

    /**
     * 名称：兑换列表详情
     * 路由：merchant/goods/info【GET】
     **/
    @GET("merchant/goods/info")
    Observable<ScoreGoodDetailResult> getScoreGoodsDetail(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("id") int id);


    /**
     * 名称：余额流水列表
     * 路由：merchant/user/balanceList【GET】
     **/
    @GET("merchant/user/balanceList")
    Observable<LgYueResult> getYueResult(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("page") int page, @Query("count") int count, @Query("month") String month);

    /**
     * 名称：订单详情
     * 路由：merchant/order/info【GET】
     **/
    @GET("merchant/order/info")
    Observable<OrderDetailResult> getOrderDetail(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("order_id") String order_id);

    /**
     * 名称：创建订单时获取订单信息。
     * 路由：common/constant/payConfig【POST】
     **/
    @FormUrlEncoded
    @POST("common/constant/payConfig")
    Observable<OrderPayTypeResult> getPayTypeResult(@Field("timestamp") String timestamp, @Field("sign") String sign);


    /**
     * 名称：服务商上面提供申请，广告等消息
     * 路由：merchant/msg/entry【POST】
     **/
    @FormUrlEncoded
    @POST("merchant/msg/entry")
    Observable<BaseResult> applyMsg(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("msg_id") String msg_id, @Field("num") String num);

    /**
     * 名称：提现申请
     * 路由：merchant/user/putBalance【post】
     **/
    @FormUrlEncoded
    @POST("merchant/user/putBalance")
    Observable<BaseResult> takCaheResult(@Field("timestamp") String timestamp, @Field("sign") String sign,
                                         @Field("amount") String amount,
                                         @Field("pay_password") String pay_password);

    /**
     * 名称：用户信息接口
     * 路由：merchant/user/info【GET】
     **/
    @GET("merchant/user/info")
    Observable<UserInfoResult> getUserInfo(@Query("timestamp") String timestamp, @Query("sign") String sign);

    /**
     * 名称：银行卡绑定接口
     * 路由：merchant/user/addBank【POST】
     **/
    @FormUrlEncoded
    @POST("merchant/user/addBank")
    Observable<BaseResult> addBankCard(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("bankno") String bankno, @Field("bank_account") String bank_account);

    /**
     * 名称：修改密码接口
     * 路由：merchant/user/changePassword【POST】
     **/
    @FormUrlEncoded
    @POST("merchant/user/changePassword")
    Observable<BaseResult> changePwdResult(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("old_password") String old_password, @Field("password") String password, @Field("check_password") String check_password);


    /**
     * 名称：注销账号
     * 路由：merchant/user/logoff【GET】
     **/
    @GET("merchant/user/logoff")
    Observable<BaseResult> userOff(@Query("timestamp") String timestamp, @Query("sign") String sign);

    /**
     * 名称：银行卡解绑
     * 路由：merchant/user/resetBank【GET】
     **/
    @GET("merchant/user/resetBank")
    Observable<BaseResult> offBank(@Query("timestamp") String timestamp, @Query("sign") String sign);


    /**
     * 名称：查询支付密码验证码
     * 路由：merchant/user/checkPayPassword【POST】
     **/
    @FormUrlEncoded
    @POST("merchant/user/checkPayPassword")
    Observable<PayPwdCodeResult> getPayPwdCode(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("old_pay_password") String old_pay_password);

    /**
     * 名称：修改支付密码
     * 路由：merchant/user/changePayPassword【POST】
     **/
    @FormUrlEncoded
    @POST("merchant/user/changePayPassword")
    Observable<BaseResult> editPayPwd(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("pay_password") String pay_password, @Field("reset_code") String reset_code);


    /**
     * 名称：设置支付密码
     * 路由：merchant/user/setPayPassword【POST】
     **/
    @FormUrlEncoded
    @POST("merchant/user/setPayPassword")
    Observable<BaseResult> changePayPwd(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("pay_password") String pay_password, @Field("check_pay_password") String check_pay_password);

    /**
     * 名称：重置支付密码
     * 路由：merchant/user/resetPayPassword【POST】
     **/
    @FormUrlEncoded
    @POST("merchant/user/resetPayPassword")
    Observable<BaseResult> resetPayPwd(@Field("timestamp") String timestamp, @Field("sign") String sign);


    /**
     * 名称：技数-添加
     * 路由：merchant/sku/add【post】
     **/
    @FormUrlEncoded
    @POST("merchant/sku/add")
    Observable<BaseResult> addCateResult(@Field("timestamp") String timestamp, @Field("sign") String sign,
                                         @Field("cate_id") int cate_id,
                                         @Field("sku_name") String sku_name,
                                         @Field("sku_no") String sku_no,
                                         @Field("sku_price") String sku_price);


    /**
     * 技数-更新
     * 路由：merchant/sku/edit【post】
     **/
    @FormUrlEncoded
    @POST("merchant/sku/edit")
    Observable<BaseResult> editCate(@Field("timestamp") String timestamp, @Field("sign") String sign,
                                       @Field("id") int id,
                                       @Field("cate_id") int cate_id,
                                       @Field("sku_name") String sku_name,
                                       @Field("sku_no") String sku_no,
                                       @Field("sku_price") String sku_price);

    /**
     * 技数-单条数据
     * 路由：merchant/sku/info【GET】
     **/
    @GET("merchant/sku/info")
    Observable<GoodInfoResult> getCateInfo(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("id") int id);

    /**
     * 技数-删除
     * 路由：merchant/sku/delete【post】
     **/
    @FormUrlEncoded
    @POST("merchant/sku/delete")
    Observable<BaseResult> getDelList(@Field("timestamp") String timestamp, @Field("sign") String sign,@Field("id") int id);

    /**
     * 消息-列表
     * 路由：merchant/msg/list【GET】
     **/
    @GET("merchant/msg/list")
    Observable<GoodsOrderListResult> getMsgList(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("page") int page, @Query("count") int count);


    /**
     * 消息-详情
     * 路由：merchant/msg/info【GET】
     **/
    @GET("merchant/msg/info")
    Observable<MsgDetailResult> getMsgDetail(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("id") String id);



    /**
     * 许可证-列表
     * 路由：merchant/stock/list【GET】
     **/
    @GET("merchant/stock/list")
    Observable<GoodsOrderListResult> getGoodsOrderList(@Query("timestamp") String timestamp, @Query("sign") String sign, @Query("page") int page, @Query("count") int count);

    /**
     * 许可证-添加
     * 路由：merchant/stock/add【post】
     **/
    @FormUrlEncoded
    @POST("merchant/stock/add")
    Observable<BaseResult> addGoodsOrder(@Field("timestamp") String timestamp, @Field("sign") String sign,
                                         @Field("date") String date,
                                         @Field("image") String image);

    /**
     * 许可证-更新
     * 路由：merchant/stock/edit【post】
     **/
    @FormUrlEncoded
    @POST("merchant/stock/edit")
    Observable<BaseResult> editGoodsOrder(@Field("timestamp") String timestamp, @Field("sign") String sign,
                                          @Field("date") String date,
                                          @Field("image") String image,
                                          @Field("id") String id);

    /**
     * 许可证-删除
     * 路由：merchant/stock/delete【post】
     **/
    @FormUrlEncoded
    @POST("merchant/stock/delete")
    Observable<BaseResult> delGoodsOrder(@Field("timestamp") String timestamp, @Field("sign") String sign,
                                         @Field("id") String id);

    /**
     * 技数名称-名称列表
     * 路由：merchant/sku/skuTpl_list【GET】
     **/
    @GET("merchant/sku/skuTpl_list")
    Observable<CateListResult> getSelCateList(@Query("timestamp") String timestamp, @Query("sign") String sign,
                                              @Query("page") int page,
                                              @Query("count") int count,
                                              @Query("keyword") String keyword);



    /**
     * 测试代码
     * 支付完成通知
     * 路由：merchant/goods/testNotify【post】
     **/
    @FormUrlEncoded
    @POST("merchant/goods/testNotify")
    Observable<BaseResult> getTestPayOk(@Field("timestamp") String timestamp, @Field("sign") String sign, @Field("out_trade_no") String out_trade_no);
}
