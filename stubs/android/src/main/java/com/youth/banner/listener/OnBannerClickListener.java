package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.x's OnBannerClickListener (see com.youth.banner.Banner). position is 0-based.
 */
public interface OnBannerClickListener {

    void OnBannerClick(int position);
}
