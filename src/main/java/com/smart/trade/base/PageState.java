/*
 * The four overlay states, each handled by one case of BaseFragment.setPageState.
 */
package com.smart.trade.base;

public enum  PageState {
   NORMAL,EMPTY,ERROR,LOADING
}
