/* Stand-in for the drabetec SDK's util.BaseThread (not in the tree): a worker thread that runs until it is told to
 * end (its run() loops while !IsExit()). */
package com.drabetec.util;

public class BaseThread extends Thread {
    private volatile boolean mExit = false;

    public boolean IsExit() {
        return mExit;
    }

    public void ThreadBegin() {
        mExit = false;
        setDaemon(true);
        start();
    }

    public void ThreadEnd() {
        mExit = true;
    }
}
