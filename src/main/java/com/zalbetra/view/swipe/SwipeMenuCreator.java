/*
 * Single-method callback interface: create receives a SwipeMenu and returns nothing, acting only
 * through its argument or side effects.
 */
package com.zalbetra.view.swipe;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);

}
