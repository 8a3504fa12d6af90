/*
 * An empty class with no fields or methods beyond those of Object.
 */
package com.evvivo.wcbjdcoupon.bean;

public class SearchSuggestionBean {
}
