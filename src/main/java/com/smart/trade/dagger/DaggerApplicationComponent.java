/*
 * Implements the application component. It holds one APIService and one DataManager, each wrapped
 * in DoubleCheck, so each is created lazily on its first get and then reused for the life of this
 * component. plus returns an inner ActivityComponentImpl whose inject methods build a new
 * presenter on every call, each around a new HttpEngine that wraps the shared DataManager, and
 * pass it to the target's generated MembersInjector. The calls must run in this order: builder,
 * appModule, build, then plus for each screen, then inject.
 */
package com.smart.trade.dagger;

import com.smart.trade.activity.AboutOusActivity;
import com.smart.trade.activity.AddBankCardActivity;
import com.smart.trade.activity.AddBankCardActivity_MembersInjector;
import com.smart.trade.activity.AddGoodsActivity;
import com.smart.trade.activity.AddGoodsActivity_MembersInjector;
import com.smart.trade.activity.AddGoodsOrderActivity;
import com.smart.trade.activity.AddGoodsOrderActivity_MembersInjector;
import com.smart.trade.activity.ChangePwdActivity;
import com.smart.trade.activity.ChangePwdActivity_MembersInjector;
import com.smart.trade.activity.ChangeScoreRecordActivity;
import com.smart.trade.activity.ChangeScoreRecordActivity_MembersInjector;
import com.smart.trade.activity.IncomeScoreDetailActivity;
import com.smart.trade.activity.IncomeScoreDetailActivity_MembersInjector;
import com.smart.trade.activity.LoginActivity;
import com.smart.trade.activity.LoginActivity_MembersInjector;
import com.smart.trade.activity.MainActivity;
import com.smart.trade.activity.MainActivity_MembersInjector;
import com.smart.trade.activity.MsgDetailActivity;
import com.smart.trade.activity.MsgDetailActivity_MembersInjector;
import com.smart.trade.activity.MyBankListActivity;
import com.smart.trade.activity.MyBankListActivity_MembersInjector;
import com.smart.trade.activity.MyGoodsOrderActivity;
import com.smart.trade.activity.MyGoodsOrderActivity_MembersInjector;
import com.smart.trade.activity.MyMsgListActivity;
import com.smart.trade.activity.MyMsgListActivity_MembersInjector;
import com.smart.trade.activity.MyScoreActivity;
import com.smart.trade.activity.MyScoreActivity_MembersInjector;
import com.smart.trade.activity.OrderDetailActivity;
import com.smart.trade.activity.OrderDetailActivity_MembersInjector;
import com.smart.trade.activity.ScoreGoodDetailActivity;
import com.smart.trade.activity.ScoreGoodDetailActivity_MembersInjector;
import com.smart.trade.activity.ScoreOrderActivity;
import com.smart.trade.activity.ScoreOrderActivity_MembersInjector;
import com.smart.trade.activity.SelCateActivity;
import com.smart.trade.activity.SelCateActivity_MembersInjector;
import com.smart.trade.activity.SetPayPwdActivity;
import com.smart.trade.activity.SetPayPwdActivity_MembersInjector;
import com.smart.trade.activity.TakeCaheActivity;
import com.smart.trade.activity.TakeCaheActivity_MembersInjector;
import com.smart.trade.activity.UserYueActivity;
import com.smart.trade.activity.UserYueActivity_MembersInjector;
import com.smart.trade.activity.WebViewActivity;
import com.smart.trade.base.DataManager;
import com.smart.trade.base.DataManager_Factory;
import com.smart.trade.fragment.HomeFragment;
import com.smart.trade.fragment.HomeFragment_MembersInjector;
import com.smart.trade.fragment.MeFragment;
import com.smart.trade.fragment.MeFragment_MembersInjector;
import com.smart.trade.fragment.MsgFragment;
import com.smart.trade.fragment.MsgFragment_MembersInjector;
import com.smart.trade.fragment.OrderListFragment;
import com.smart.trade.fragment.OrderListFragment_MembersInjector;
import com.smart.trade.http.APIService;
import com.smart.trade.http.HttpEngine;
import com.smart.trade.presenter.AddBankCardPresenter;
import com.smart.trade.presenter.AddCatePresenter;
import com.smart.trade.presenter.AddGoodsPresenter;
import com.smart.trade.presenter.ChangePwdPresenter;
import com.smart.trade.presenter.ChangeScoreRecordPresenter;
import com.smart.trade.presenter.GoodsOrderListPresenter;
import com.smart.trade.presenter.HomeFragmentPresenter;
import com.smart.trade.presenter.IncomeScorePresenter;
import com.smart.trade.presenter.LgYueListPresenter;
import com.smart.trade.presenter.LoginPresenter;
import com.smart.trade.presenter.MainPresenter;
import com.smart.trade.presenter.MsgDetailPresenter;
import com.smart.trade.presenter.MsgListPresenter;
import com.smart.trade.presenter.OrderDetailPresenter;
import com.smart.trade.presenter.OrderListPresenter;
import com.smart.trade.presenter.ScoreGoodsPresenter;
import com.smart.trade.presenter.ScoreListPresenter;
import com.smart.trade.presenter.ScoreMoneyTakePresenter;
import com.smart.trade.presenter.SelCatePresenter;
import com.smart.trade.presenter.TakeCahePresenter;
import com.smart.trade.presenter.UserInfoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * DoubleCheck makes AppModule.provideAPIService run at most once per component, even if several
   * threads call get at the same time.
   */
  private Provider<APIService> provideAPIServiceProvider;

  /**
   * The single DataManager handed to every HttpEngine built by any ActivityComponentImpl of this
   * component.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Private: only Builder.build calls this, and only after it has checked that appModule is set.
   */
  private DaggerApplicationComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * The order of these two assignments matters: DataManager_Factory.create captures
   * provideAPIServiceProvider, so swapping them would hand it the field while it is still null.
   */
  private void initialize(final Builder builder) {
    this.provideAPIServiceProvider =
        DoubleCheck.provider(AppModule_ProvideAPIServiceFactory.create(builder.appModule));
    this.dataManagerProvider =
        DoubleCheck.provider(DataManager_Factory.create(provideAPIServiceProvider));
  }

  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }
  
  /**
   * appModule is the only required input. build refuses to run without it, and nothing is
   * constructed until build is called.
   */
  public static final class Builder {
    private AppModule appModule;
    
    private Builder() {}
    
    public ApplicationComponent build() {
      // For example, calling builder().build() without appModule throws IllegalStateException with
      // the message "com.smart.trade.dagger.AppModule must be set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }
    
    public Builder appModule(AppModule appModule) {
      // A null module fails here with a NullPointerException, earlier than the check in build
      // would catch it.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Inner (non-static) class, so every presenter getter reaches the enclosing component's
   * dataManagerProvider.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    
    /**
     * The constructor keeps nothing from the ActivityModule, so no object built by this class
     * receives the Activity.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
    }
    
    /**
     * Like each presenter getter below, this builds a new presenter on every call and caches
     * nothing, so injecting the same screen twice gives it a new presenter each time.
     */
    private LoginPresenter getLoginPresenter() {  
      return new LoginPresenter(getHttpEngine());
    }
    
    private MainPresenter getMainPresenter() {  
      return new MainPresenter(getHttpEngine());
    }

    private AddCatePresenter getAddCatePresenter() {
      return new AddCatePresenter(getHttpEngine());
    }

    /**
     * Builds a new HttpEngine on every call, but dataManagerProvider.get returns the same cached
     * DataManager. For example, two LoginPresenters get two engines that share one DataManager.
     */
    private HttpEngine getHttpEngine() {  
      return new HttpEngine((DataManager) dataManagerProvider.get());
    }

    private SelCatePresenter getSelCatePresenter() {
        return new SelCatePresenter(getHttpEngine());
    }

    private OrderDetailPresenter getOrderDetailPresenter() {
        return new OrderDetailPresenter(getHttpEngine());
    }

    /**
     * Serves both ChangePwdActivity and SetPayPwdActivity, and each gets its own instance.
     */
    private ChangePwdPresenter getChangePwdPresenter() {
        return new ChangePwdPresenter(getHttpEngine());
    }
    /**
     * Serves MyBankListActivity and MeFragment, with a separate instance for each injection.
     */
    private UserInfoPresenter getUserInfoPresenter() {
        return new UserInfoPresenter(getHttpEngine());
    }
    private AddBankCardPresenter getAddBankCardPresenter() {
        return new AddBankCardPresenter(getHttpEngine());
    }
    private TakeCahePresenter getTakeCahePresenter() {
        return new TakeCahePresenter(getHttpEngine());
    }
    /**
     * Goes into UserYueActivity through injectYueListPresenter.
     */
    private LgYueListPresenter getLgYueListPresenter() {
        return new LgYueListPresenter(getHttpEngine());
    }
    /**
     * Goes to MyGoodsOrderActivity, while OrderListFragment gets the OrderListPresenter built
     * further down.
     */
    private GoodsOrderListPresenter getGoodsOrderListPresenter() {
        return new GoodsOrderListPresenter(getHttpEngine());
    }
    /**
     * Goes to AddGoodsOrderActivity, while AddGoodsActivity gets an AddCatePresenter instead.
     */
    private AddGoodsPresenter getAddGoodsPresenter() {
        return new AddGoodsPresenter(getHttpEngine());
    }
    /**
     * Used for both MyMsgListActivity and MsgFragment.
     */
    private MsgListPresenter getMsgListPresenter() {
        return new MsgListPresenter(getHttpEngine());
    }
    private MsgDetailPresenter getMsgDetailPresenter() {
        return new MsgDetailPresenter(getHttpEngine());
    }
    private ScoreListPresenter getScoreListPresenter() {
        return new ScoreListPresenter(getHttpEngine());
    }
    private IncomeScorePresenter getIncomeScorePresenter() {
        return new IncomeScorePresenter(getHttpEngine());
    }
    private ChangeScoreRecordPresenter getChangeScoreRecordPresenter() {
        return new ChangeScoreRecordPresenter(getHttpEngine());
    }
    private ScoreGoodsPresenter getScoreGoodsPresenter() {
        return new ScoreGoodsPresenter(getHttpEngine());
    }
    /**
     * Goes to ScoreOrderActivity through injectTakePresenter.
     */
    private ScoreMoneyTakePresenter getScoreMoneyTakePresenter()
    {
        return new ScoreMoneyTakePresenter(getHttpEngine());
    }


    private HomeFragmentPresenter getHomeFragmentPresenter()
    {
        return new HomeFragmentPresenter(getHttpEngine());
    }
    private OrderListPresenter getOrderListPresenter() {
       return new OrderListPresenter(getHttpEngine());
    }
    /**
     * Each inject override hands off to a private injectX helper. The helper returns its argument,
     * and the override discards that return value.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(AddGoodsActivity addGoodsActivity) {
      injectAddGoodsActivity(addGoodsActivity);
    }

    @Override
    public void inject(SelCateActivity selCateActivity) {
      injectSelCateActivity(selCateActivity);
    }

    /**
     * Same delegation as the others, written on one line.
     */
    @Override
    public void inject(OrderDetailActivity orderDetailActivity) { injectOrderDetailActivity(orderDetailActivity);}

    @Override
    public void inject(ChangePwdActivity changePwdActivity) {
      injectChangePwdActivity(changePwdActivity);
    }

    @Override
    public void inject(SetPayPwdActivity setPayPwdActivity) {
      injectSetPayPwdActivity(setPayPwdActivity);
    }

    @Override
    public void inject(MyBankListActivity myBankListActivity) {
      injectMyBankListActivity(myBankListActivity);
    }

    @Override
    public void inject(AddBankCardActivity addBankCardActivity) {
      injectAddBankCardActivity(addBankCardActivity);
    }

    @Override
    public void inject(TakeCaheActivity takeCaheActivity) {
      injectTakeCaheActivity(takeCaheActivity);

    }

    @Override
    public void inject(UserYueActivity userYueActivity) { injectUserYueActivity(userYueActivity);
    }

    @Override
    public void inject(MyGoodsOrderActivity myGoodsOrderActivity) {
      injectMyGoodsOrderActivity(myGoodsOrderActivity);
    }

    @Override
    public void inject(AddGoodsOrderActivity addGoodsOrderActivity) {
      injectAddGoodsOrderActivity(addGoodsOrderActivity);
    }

    @Override
    public void inject(MyMsgListActivity myMsgListActivity) {
      injectMyMsgListActivity(myMsgListActivity);
    }

    @Override
    public void inject(MsgDetailActivity msgDetailActivity) {
      injectMsgDetailActivity(msgDetailActivity);
    }

    @Override
    public void inject(MyScoreActivity myScoreActivity) {
      injectMyScoreActivity(myScoreActivity);
    }

    @Override
    public void inject(IncomeScoreDetailActivity incomeScoreDetailActivity) {
      injectIncomeScoreDetailActivity(incomeScoreDetailActivity);

    }

    @Override
    public void inject(ChangeScoreRecordActivity changeScoreRecordActivity) {
      injectChangeScoreRecordActivity(changeScoreRecordActivity);
    }

    @Override
    public void inject(ScoreGoodDetailActivity scoreGoodDetailActivity) {
      injectScoreGoodDetailActivity(scoreGoodDetailActivity);
    }

    @Override
    public void inject(ScoreOrderActivity scoreOrderActivity) {
      injectScoreOrderActivity(scoreOrderActivity);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(MsgFragment msgFragment) {
      injectMsgFragment(msgFragment);
    }

    @Override
    public void inject(OrderListFragment orderListFragment) {
      injectOrderListFragment(orderListFragment);
    }

    @Override
    public void inject(MeFragment meFragment) {
      injectMeFragment(meFragment);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {

    }

    @Override
    public void inject(AboutOusActivity aboutOusActivity) {

    }


    /**
     * Each injectX helper sets exactly one presenter field through the generated static
     * MembersInjector method. The presenter is built at that moment, so a screen that was never
     * injected still holds whatever the field held before.
     */
    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {  
      LoginActivity_MembersInjector.injectLoginPresenter(loginActivity, getLoginPresenter());
      return loginActivity;
    }
    
    private AddGoodsActivity injectAddGoodsActivity(AddGoodsActivity addGoodsActivity) {  
      // AddGoodsActivity's field is filled with an AddCatePresenter, not an AddGoodsPresenter.
      AddGoodsActivity_MembersInjector.injectAddCatePresenter(addGoodsActivity, getAddCatePresenter());
      return addGoodsActivity;
    }
    
    private MainActivity injectMainActivity(MainActivity mainActivity) {  
      MainActivity_MembersInjector.injectMainPresenter(mainActivity, getMainPresenter());
      return mainActivity;
    }

    private SelCateActivity injectSelCateActivity(SelCateActivity selCateActivity) {
      SelCateActivity_MembersInjector.injectSelCatePresenter(selCateActivity, getSelCatePresenter());
      return selCateActivity;
    }

    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {
        // The getter runs before the field assignment, so a new HttpEngine and presenter exist
        // before the activity sees them.
        OrderDetailActivity_MembersInjector.injectOrderDetailPresenter(orderDetailActivity, getOrderDetailPresenter());
        return orderDetailActivity;
    }

    private ChangePwdActivity injectChangePwdActivity(ChangePwdActivity changePwdActivity) {
        // The setter is named injectPwdPresenter, so the activity's field takes the
        // ChangePwdPresenter under that name.
        ChangePwdActivity_MembersInjector.injectPwdPresenter(changePwdActivity, getChangePwdPresenter());
        return changePwdActivity;
    }

    private SetPayPwdActivity injectSetPayPwdActivity(SetPayPwdActivity setPayPwdActivity) {
      // SetPayPwdActivity takes the same presenter type as ChangePwdActivity through
      // injectChangePwdPresenter.
      SetPayPwdActivity_MembersInjector.injectChangePwdPresenter(setPayPwdActivity, getChangePwdPresenter());
      return setPayPwdActivity;
    }
    private MyBankListActivity injectMyBankListActivity(MyBankListActivity myBankListActivity)
    {
        // The same UserInfoPresenter type is also injected into MeFragment at the end of this
        // class.
        MyBankListActivity_MembersInjector.injectUserInfoPresenter(myBankListActivity, getUserInfoPresenter());
        return myBankListActivity;
    }
    private AddBankCardActivity injectAddBankCardActivity(AddBankCardActivity addBankCardActivity)
    {
        AddBankCardActivity_MembersInjector.injectAddBankCardPresenter(addBankCardActivity, getAddBankCardPresenter());
        return addBankCardActivity;
    }
    private TakeCaheActivity injectTakeCaheActivity(TakeCaheActivity takeCaheActivity)
    {
        // Sets the TakeCaheActivity field with a new TakeCahePresenter.
        TakeCaheActivity_MembersInjector.injectTakeCahePresenter(takeCaheActivity, getTakeCahePresenter());
        return takeCaheActivity;
    }

    private UserYueActivity injectUserYueActivity(UserYueActivity userYueActivity)
    {
        // Links the LgYueListPresenter getter to the field set by injectYueListPresenter.
        UserYueActivity_MembersInjector.injectYueListPresenter(userYueActivity, getLgYueListPresenter());
        return userYueActivity;
    }

    private MyGoodsOrderActivity injectMyGoodsOrderActivity(MyGoodsOrderActivity myGoodsOrderActivity)
    {
        // The GoodsOrderListPresenter fills the field that MyGoodsOrderActivity_MembersInjector
        // names injectOrderListPresenter.
        MyGoodsOrderActivity_MembersInjector.injectOrderListPresenter(myGoodsOrderActivity, getGoodsOrderListPresenter());
        return myGoodsOrderActivity;
    }

    private AddGoodsOrderActivity injectAddGoodsOrderActivity(AddGoodsOrderActivity addGoodsOrderActivity)
    {
        // The AddGoodsPresenter fills AddGoodsOrderActivity's field through
        // injectAddGoodsPresenter.
        AddGoodsOrderActivity_MembersInjector.injectAddGoodsPresenter(addGoodsOrderActivity, getAddGoodsPresenter());
        return addGoodsOrderActivity;
    }

    private MyMsgListActivity injectMyMsgListActivity(MyMsgListActivity myMsgListActivity)
    {
        // MyMsgListActivity gets its own MsgListPresenter, separate from the one MsgFragment
        // receives.
        MyMsgListActivity_MembersInjector.injectMsgListPresenter(myMsgListActivity, getMsgListPresenter());
        return myMsgListActivity;
    }

    private MsgDetailActivity injectMsgDetailActivity(MsgDetailActivity msgDetailActivity)
    {
        // MsgDetailActivity's field is set by injectDetailPresenter with a new MsgDetailPresenter.
        MsgDetailActivity_MembersInjector.injectDetailPresenter(msgDetailActivity, getMsgDetailPresenter());
        return msgDetailActivity;
    }

    private MyScoreActivity injectMyScoreActivity(MyScoreActivity myScoreActivity)
    {
        // MyScoreActivity takes a ScoreListPresenter; the income and change-record screens below
        // each get their own presenter type.
        MyScoreActivity_MembersInjector.injectScoreListPresenter(myScoreActivity, getScoreListPresenter());
        return myScoreActivity;
    }

    private IncomeScoreDetailActivity injectIncomeScoreDetailActivity(IncomeScoreDetailActivity incomeScoreDetailActivity)
    {
        IncomeScoreDetailActivity_MembersInjector.injectIncomeScorePresenter(incomeScoreDetailActivity, getIncomeScorePresenter());
        return incomeScoreDetailActivity;
    }

    private ChangeScoreRecordActivity injectChangeScoreRecordActivity(ChangeScoreRecordActivity changeScoreRecordActivity)
    {
        ChangeScoreRecordActivity_MembersInjector.injectChangeScoreRecordPresenter(changeScoreRecordActivity, getChangeScoreRecordPresenter());
        return changeScoreRecordActivity;
    }

    private ScoreGoodDetailActivity injectScoreGoodDetailActivity(ScoreGoodDetailActivity scoreGoodDetailActivity)
    {
        // ScoreGoodDetailActivity gets a ScoreGoodsPresenter through injectScoreGoodsPresenter.
        ScoreGoodDetailActivity_MembersInjector.injectScoreGoodsPresenter(scoreGoodDetailActivity, getScoreGoodsPresenter());
        return scoreGoodDetailActivity;
    }

    private ScoreOrderActivity injectScoreOrderActivity(ScoreOrderActivity scoreOrderActivity)
    {
        // The ScoreMoneyTakePresenter is assigned to the field set by injectTakePresenter.
        ScoreOrderActivity_MembersInjector.injectTakePresenter(scoreOrderActivity, getScoreMoneyTakePresenter());
        return scoreOrderActivity;
    }

    private HomeFragment injectHomeFragment(HomeFragment homeFragment)
    {
        // HomeFragment gets a HomeFragmentPresenter built around a new HttpEngine.
        HomeFragment_MembersInjector.injectHomeFragmentPresenter(homeFragment, getHomeFragmentPresenter());
        return homeFragment;
    }

    private MsgFragment injectMsgFragment(MsgFragment msgFragment)
    {
        // The same presenter type as MyMsgListActivity, but a separate instance.
        MsgFragment_MembersInjector.injectMsgListPresenter(msgFragment, getMsgListPresenter());
        return msgFragment;
    }

    private OrderListFragment injectOrderListFragment(OrderListFragment orderListFragment)
    {
        // OrderListFragment receives an OrderListPresenter, not the GoodsOrderListPresenter that
        // MyGoodsOrderActivity gets.
        OrderListFragment_MembersInjector.injectOrderListPresenter(orderListFragment, getOrderListPresenter());
        return orderListFragment;
    }
    private MeFragment injectMeFragment(MeFragment meFragment) {
        // MeFragment shares the presenter type with MyBankListActivity, with a new instance on
        // each injection.
        MeFragment_MembersInjector.injectUserInfoPresenter(meFragment, getUserInfoPresenter());
        return meFragment;
    }

  }
}
