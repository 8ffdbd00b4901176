/*
 * Defers lazyLoad until the view exists and the fragment is marked visible; whichever of
 * onActivityCreated or setUserVisibleHint(true) arrives second triggers it. Example: a true hint
 * first does nothing, then onActivityCreated loads.
 */
package com.smart.trade.base;

import android.os.Bundle;

public abstract class LazyLoadFragment extends BaseFragment {
    /**
     * 视图是否已初始化
     */
    protected boolean isViewInitiated;
    /**
     * 当前Fragment对用户是否可见
     */
    protected boolean isVisibleToUser;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewPager中，销毁时再切换显示的时候会调用onActivityCreated方法，因此此处可修改标志位
        isViewInitiated = true;
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // ViewPager进行切换时，控制逻辑可放置于此
        if (isVisibleToUser) {
            isCanLoadData();
        }
    }

    private void isCanLoadData() {

        // 视图已初始化且对用户可见时才加载，加载后重置标志位
        if (!isViewInitiated || !isVisibleToUser) {
            return;
        }
        lazyLoad();
        // Both flags are cleared, so a later visible hint alone won't reload; another
        // onActivityCreated is needed too.
        isViewInitiated = false;
        isVisibleToUser = false;
    }

    protected abstract void lazyLoad();
}
