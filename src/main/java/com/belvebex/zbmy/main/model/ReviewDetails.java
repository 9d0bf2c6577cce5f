/*
 * A comment list plus two label strings; the list stays null until assigned.
 */
package com.belvebex.zbmy.main.model;

import java.util.ArrayList;

/**
 * A topic's comments and its pro/contra labels.
 */
public class ReviewDetails {
	public ArrayList<CommentStruct> commentStructLists;
	public String zheng_per, fan_per;
}
