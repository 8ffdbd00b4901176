package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for Banner 1.x's Transformer (see Banner). Default is the plain slide: it changes nothing.
 */
public class Transformer {

    public static final ViewPager.PageTransformer Default = (page, position) -> {
    };
}
