/*
 * Dagger subcomponent listing the screens whose @Inject fields are filled per activity, bound to
 * ActivityModule and the PerActivity scope. An instance comes from ApplicationComponent.plus, and
 * each inject call sets the target's presenter field through DaggerApplicationComponent's inner
 * implementation, so a screen must call it before it uses that field.
 */
package com.smart.trade.dagger;

import com.smart.trade.activity.AboutOusActivity;
import com.smart.trade.activity.AddBankCardActivity;
import com.smart.trade.activity.AddGoodsActivity;
import com.smart.trade.activity.AddGoodsOrderActivity;
import com.smart.trade.activity.ChangePwdActivity;
import com.smart.trade.activity.ChangeScoreRecordActivity;
import com.smart.trade.activity.IncomeScoreDetailActivity;
import com.smart.trade.activity.LoginActivity;
import com.smart.trade.activity.MainActivity;
import com.smart.trade.activity.MsgDetailActivity;
import com.smart.trade.activity.MyBankListActivity;
import com.smart.trade.activity.MyGoodsOrderActivity;
import com.smart.trade.activity.MyMsgListActivity;
import com.smart.trade.activity.MyScoreActivity;
import com.smart.trade.activity.OrderDetailActivity;
import com.smart.trade.activity.ScoreGoodDetailActivity;
import com.smart.trade.activity.ScoreOrderActivity;
import com.smart.trade.activity.SelCateActivity;
import com.smart.trade.activity.SetPayPwdActivity;
import com.smart.trade.activity.TakeCaheActivity;
import com.smart.trade.activity.UserYueActivity;
import com.smart.trade.activity.WebViewActivity;
import com.smart.trade.fragment.HomeFragment;
import com.smart.trade.fragment.MeFragment;
import com.smart.trade.fragment.MsgFragment;
import com.smart.trade.fragment.OrderListFragment;

import dagger.Subcomponent;

/**
 * PerActivity here must match the scope on ActivityModule.providesActivity, or Dagger rejects the
 * graph when it generates code.
 */
@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(LoginActivity loginActivity);
    void inject(MainActivity mainActivity);
    void inject(AddGoodsActivity addGoodsActivity);

    /**
     * Adding a screen here also needs a matching override in ActivityComponentImpl, because that
     * class implements this interface.
     */
    void inject(WebViewActivity webViewActivity);
    void inject(AboutOusActivity aboutOusActivity);
    void inject(SelCateActivity selCateActivity);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(ChangePwdActivity changePwdActivity);
    /**
     * In the implementation SetPayPwdActivity receives a ChangePwdPresenter, the same presenter
     * type that ChangePwdActivity gets.
     */
    void inject(SetPayPwdActivity setPayPwdActivity);

    void inject(MyBankListActivity myBankListActivity);
    void inject(AddBankCardActivity addBankCardActivity);

    void inject(TakeCaheActivity takeCaheActivity);
    void inject(UserYueActivity userYueActivity);

    void inject(MyGoodsOrderActivity myGoodsOrderActivity);
    void inject(AddGoodsOrderActivity addGoodsOrderActivity);

    /**
     * MyMsgListActivity and MsgFragment both receive a MsgListPresenter, each its own separate
     * instance.
     */
    void inject(MyMsgListActivity myMsgListActivity);
    void inject(MsgDetailActivity msgDetailActivity);

    void inject(MyScoreActivity myScoreActivity);
    void inject(IncomeScoreDetailActivity incomeScoreDetailActivity);
    void inject(ChangeScoreRecordActivity changeScoreRecordActivity);
    void inject(ScoreGoodDetailActivity scoreGoodDetailActivity);
    void inject(ScoreOrderActivity scoreOrderActivity);

    /**
     * Fragments are injected through this same per-activity subcomponent, with presenters built
     * the same way as for activities.
     */
    void inject(HomeFragment homeFragment);
    void inject(MsgFragment msgFragment);
    void inject(OrderListFragment orderListFragment);
    void inject(MeFragment meFragment);

}
