/*
 * Only carries a final TxtImgActivity reference, set once in the constructor.
 */
package com.belvebex.zbmy.main.activity;

/**
 * Gives VoteSubmitListener the article screen whose vote it submits.
 */
class VoteContainer {
	final TxtImgActivity activity;

	VoteContainer(TxtImgActivity activity) {
		this.activity = activity;
	}
}
