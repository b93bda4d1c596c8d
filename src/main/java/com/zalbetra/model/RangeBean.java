package com.zalbetra.model;

/**
 * One entry of the vacancy-rate list; the screen never fills that list.
 */
public class RangeBean {
}
