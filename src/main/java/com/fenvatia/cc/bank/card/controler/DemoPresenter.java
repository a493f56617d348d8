package com.fenvatia.cc.bank.card.controler;

/** The batch tester's entry points. */
public interface DemoPresenter {

	void startTest();

	boolean isRecorgnize();
}
