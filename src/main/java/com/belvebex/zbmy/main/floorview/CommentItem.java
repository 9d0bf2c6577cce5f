/*
 * Empty serializable type with a fixed version id of 1.
 */
package com.belvebex.zbmy.main.floorview;

import java.io.Serializable;

/**
 * A reply within a comment. No caller reads its members yet.
 */
public class CommentItem implements Serializable {
	private static final long serialVersionUID = 1L;
}
