/*
 * The service reference is fixed at construction, while the seven public text fields start null
 * and may be set by any holder of the instance.
 */
package com.belvebex.zbmy.main.activity.radio;

/**
 * Holds seven free text fields bound to one service instance.
 */
class LiveCastEvent
{
	public String text1;
	public String text2;
	public String text3;
	public String text4;
	public String text5;
	public String text6;
	public String text7;
	final AudioPlayService service;

	LiveCastEvent(AudioPlayService service) {
		this.service = service;
	}
}
