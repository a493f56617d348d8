/* Stand-in for the fenvatia bank-card OCR SDK's controler.DemoPresenter (not in the tree), written from its callers. */
package com.fenvatia.cc.bank.card.controler;

/** The batch tester's entry points. */
public interface DemoPresenter {

	void startTest();

	boolean isRecorgnize();
}
