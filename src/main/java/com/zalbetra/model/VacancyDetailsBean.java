package com.zalbetra.model;

/**
 * Row of the vacancy details list; no member is read yet.
 */
public class VacancyDetailsBean {
}
